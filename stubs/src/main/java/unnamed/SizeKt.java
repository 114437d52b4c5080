// Stand-in for the Compose colour-from-int helper.
package unnamed;

public final class SizeKt {
    private SizeKt() {
    }

    /**
     * Compose's SlotWriter.moveGroup: moves the group at fromIndex of the source, with its nested groups,
     * to the target writer's current position; the moved groups are the anchors returned.
     */
    public static java.util.List moveGroups(SlotWriter from, int fromIndex, SlotWriter to, boolean updateFromCursor,
            boolean updateToCursor, boolean removeSourceGroup) {
        java.util.List<SlotWriter.Group> moved;
        if (removeSourceGroup) {
            moved = from.removeGroup(fromIndex);
        } else {
            int size = from.groupSize(fromIndex);
            moved = new java.util.ArrayList<>(from.groups.subList(fromIndex, fromIndex + size));
        }
        int saved = to.currentGroup;
        to.insertGroups(moved);
        if (!updateToCursor) {
            to.currentGroup = saved;
        }
        return new java.util.ArrayList<>(moved);
    }

    /** A composable over its content: composes content; the other parameters are its settings. */
    public static void render(Settings2 owner, SnapshotSource snapshot, ConfigSource config, GraphicsSpec graphics,
            BrushSpec brush, long offset, float alpha, Payload content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** The two ints packed in a value (an IntSize or IntOffset): the high 32 bits, then the low. */
    public static int[] unpackValue(long packed) {
        return new int[]{(int) (packed >> 32), (int) packed};
    }

    /** Two floats packed as a Size or Offset is: the first's bits high, the second's low. */
    public static long packValue(float[] values) {
        return ((long) Float.floatToRawIntBits(values[0]) << 32) | (Float.floatToRawIntBits(values[1]) & 0xffffffffL);
    }

    /** IntSize.toSize(): a packed int size as a packed float size. */
    public static long toSize(long intSize) {
        return packValue(MiscUtils.convertValue(unpackValue(intSize)));
    }

    public static long toColorValue(Integer argb) {

        return sb0.d(argb.longValue());
    }

    /** Runs one SQL statement on the connection. */
    public static void execSQL(Database connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Hands an exception that a coroutine task threw to the current thread's uncaught-exception handler. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
