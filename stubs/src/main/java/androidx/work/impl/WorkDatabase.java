// Stand-in for WorkManager's WorkDatabase (androidx.work:work-runtime is not on the class path).
package androidx.work.impl;

import unnamed.WorkSpecStore;

public abstract class WorkDatabase {
    public abstract WorkSpecStore workSpecDao();
}
