/*
 * Scheduler task that wraps a Runnable with its submission time and blocking flag. Running it runs
 * the wrapped Runnable.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Exceptions from the wrapped runnable propagate to the scheduler unchanged.
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Builds a label from the runnable's simple class name, an identity value, the submission
        // time and whether the task blocks.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable task = this.runnable;
        builder.append(task.getClass().getSimpleName());
        builder.append('@');
        builder.append(DebugUtil.hexIdentity(task));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        return StringUtil.appendWithSuffix(builder, (this.blocking ? "Blocking" : "Non-blocking"), ']');
    }
}
