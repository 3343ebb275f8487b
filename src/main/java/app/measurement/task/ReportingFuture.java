/*
 * Future for executor jobs that reports a failure to the context's exception handler before
 * recording it, so both the handler and get() see the failure.
 */
package app.measurement.task;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class ReportingFuture extends FutureTask {

    public final MeasurementExecutor executor;

    public ReportingFuture(MeasurementExecutor executor, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.executor = executor;
    }

    @Override
    public final void setException(Throwable t) {

        MeasurementContext measurementContext = executor.manager;

        // The handler is called on the worker thread that ran the job; level 6 is Log.ERROR.
        Thread.UncaughtExceptionHandler exceptionHandler = measurementContext.exceptionHandler;
        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(Thread.currentThread(), t);
        } else if (Log.isLoggable("GAv4", 6)) {
            // Only the message is built; the log call itself is absent.
            new StringBuilder("MeasurementExecutor: job failed with ").append(t);
        }
        // The failure is still recorded afterwards, so get() throws ExecutionException whether or
        // not a handler was set.
        super.setException(t);
    }

}
