/*
 * Worker thread that lowers its own priority to the background level of 10 before running its
 * task.
 */
package app.measurement.task;

public final class MeasurementThread extends Thread {

    public MeasurementThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        super.run();
    }

}
