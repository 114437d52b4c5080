// Stand-in for Room's generated WorkDatabase_Impl (WorkManager's database implementation); nothing here opens one.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends WorkDatabase {
}
