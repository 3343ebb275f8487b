/*
 * Creates the executor's worker threads with numbered names.
 */
package app.measurement.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {

    /**
     * Static, so every factory shares one count: the first thread is measurement-1 and the next is
     * measurement-2.
     */
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        int threadNumber = threadCount.incrementAndGet();
        return new MeasurementThread(runnable, "measurement-" + threadNumber);
    }

}
