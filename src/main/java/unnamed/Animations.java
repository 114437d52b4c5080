package unnamed;

import android.content.Context;

/**
 * Helpers on a Context.
 */
public final class Animations {
    private Animations() {
    }

    /** The local contacts database of the application. */
    public static ContactsDatabase getContactsDatabase(Context context) {
        return ContactsDatabase.getInstance(context);
    }

    /** Starts a contacts request once it is marked loading; the stand-in source delivers nothing, so it stays loading. */
    public static void animate(ContactsLoadRequest request) {
        request.loading = true;
    }

    /** The colour with its alpha multiplied by factor. */
    /** Copies a platform 3x3 matrix into a 4x4 matrix array (16 values, column by column). */
    public static void applyToPoints(android.graphics.Matrix matrix, float[] target) {
        float[] v = new float[9];
        matrix.getValues(v);
        target[0] = v[android.graphics.Matrix.MSCALE_X];
        target[1] = v[android.graphics.Matrix.MSKEW_Y];
        target[2] = 0f;
        target[3] = v[android.graphics.Matrix.MPERSP_0];
        target[4] = v[android.graphics.Matrix.MSKEW_X];
        target[5] = v[android.graphics.Matrix.MSCALE_Y];
        target[6] = 0f;
        target[7] = v[android.graphics.Matrix.MPERSP_1];
        target[8] = 0f;
        target[9] = 0f;
        target[10] = 1f;
        target[11] = 0f;
        target[12] = v[android.graphics.Matrix.MTRANS_X];
        target[13] = v[android.graphics.Matrix.MTRANS_Y];
        target[14] = 0f;
        target[15] = v[android.graphics.Matrix.MPERSP_2];
    }

    public static int adjustAlpha(float factor, int color) {

        int alpha = Math.round(android.graphics.Color.alpha(color) * factor);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** The number of rows the database's last statement changed. */
    public static int countChanges(Database db) {
        SqliteStatement statement = db.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** A number as at least two digits: 5 gives "05". */
    public static String padTwoDigits(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** Animatable.animateTo with its defaults (mask): the stand-in animatable takes the target at once. */
    public static Object animateTo(Animatable animatable, float target, SpringConfig spec, Object initialVelocity,
            kotlin.coroutines.Continuation continuation, int mask) {
        animatable.targetValue = target;
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }

    /** A suspend function reference on target: target runs block. */
    public static Object invokeSuspending(SuspendTarget target, ResultFunction block, kotlin.coroutines.Continuation continuation) {
        return target.run(block, continuation);
    }
}
