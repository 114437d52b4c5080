/*
 * Holds one log tag built by LogManager.tagWithPrefix from "WorkerFactory".
 */
package unnamed;

public abstract class WorkerLogTags {
    public static final String TAG = LogManager.tagWithPrefix("WorkerFactory");
}
