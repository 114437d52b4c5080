// Stand-in for WorkManager's Configuration (work-runtime is not on the class path); the files read nothing from it.
package unnamed;

public final class WorkConfig {
}
