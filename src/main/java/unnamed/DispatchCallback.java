package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/**
 * Kind 11 tells whether a recorded value is the given scope. Kind 17 runs when the reminder
 * warning is shown: its neutral button then opens the app's system settings and keeps the dialog
 * open.
 */
public final class DispatchCallback implements ResultFunction {
    public final Object target;
    public final byte kind;

    public DispatchCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 11:
                return Boolean.valueOf(value == this.target);
            case 17: {
                AlertDialogView dialog = (AlertDialogView) value;
                Activity activity = (Activity) ((StateHolder2) this.target).primary;
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
