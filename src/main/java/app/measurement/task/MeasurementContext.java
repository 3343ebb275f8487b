/*
 * Holds shared state for measurement work: the application context, a single-thread executor that
 * points back here, the listeners told of each hit delivery, and an optional failure handler read
 * by ReportingFuture.
 */
package app.measurement.task;

import analytics.AnalyticsService;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("StaticFieldLeak")
public final class MeasurementContext {

    public static volatile MeasurementContext instance;
    
    public final Context context;
    public final MeasurementExecutor executor;
    public final CopyOnWriteArrayList listeners;

    public Thread.UncaughtExceptionHandler exceptionHandler;
    public volatile AnalyticsService service;

    public MeasurementContext(Context context) {

        // Keeps the application context rather than the caller's context, and a null application
        // context fails the check.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.executor = new MeasurementExecutor(this);
        this.listeners = new CopyOnWriteArrayList();
        new ContextInitializer();

    }

    /**
     * Passes only on MeasurementThread instances, which is what the executor's thread factory
     * creates.
     */
    public static void checkWorkerThread() {
        if (!(Thread.currentThread() instanceof MeasurementThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

}
