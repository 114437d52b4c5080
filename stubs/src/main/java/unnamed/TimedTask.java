// Stand-in for kotlinx.coroutines' scheduler Task: a Runnable with its submission time and whether it may block.
package unnamed;

public abstract class TimedTask implements Runnable {
    public long submissionTime;
    public boolean taskContext;

    public TimedTask(long submissionTime, boolean taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
