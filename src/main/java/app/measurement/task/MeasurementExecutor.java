/*
 * Runs measurement jobs one at a time on a single background thread, holding waiting jobs in an
 * unbounded FIFO queue.
 */
package app.measurement.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementExecutor extends ThreadPoolExecutor {

    public final MeasurementContext manager;

    public MeasurementExecutor(MeasurementContext measurementContext) {
        // Core and maximum size of 1 keep jobs in submission order, and the unbounded queue means
        // the maximum is never exceeded.
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.manager = measurementContext;

        setThreadFactory(new MeasurementThreadFactory());
        // After one idle minute the thread ends, and the next job starts a fresh thread with a
        // higher number.
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Jobs given to submit are wrapped, so their failures reach ReportingFuture.setException.
        return new ReportingFuture(this, runnable, obj);
    }

}
