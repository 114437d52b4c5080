package org.fossify.calendar.models;

/**
 * One row of the tasks table: the flags of one occurrence (startTs) of a task (an event of type
 * task, taskId).
 */
public final class Task {
    private final Long id;
    private final long taskId;
    private final long startTs;
    private final int flags;

    public Task(Long id, long taskId, long startTs, int flags) {
        this.id = id;
        this.taskId = taskId;
        this.startTs = startTs;
        this.flags = flags;
    }

    public Long getId() {
        return id;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getStartTs() {
        return startTs;
    }

    public int getFlags() {
        return flags;
    }
}
