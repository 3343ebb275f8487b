// Stand-in: a declaration of ML Kit's internal task-queue class as app/model/AggregateEventTask reads it: its static lock.
package tasks;

public final class TaskQueue {
    public static final Object lock = new Object();
}
