// Stand-in: a declaration of the library-internal pending task that
// app/support/ContextProvider.java creates (its real class is not on the class path), with only
// the members that file calls: its constructor and isDone.
package tasks;

public class PendingTask<T> {
    private volatile boolean done;

    /** Whether the task has finished; a new task has not. */
    public boolean isDone() {
        return done;
    }
}
