// Stand-in: a declaration of ML Kit's internal worker-thread executor enum; it runs tasks on MLTaskExecutor's worker thread.
package tasks;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import java.util.concurrent.Executor;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        MLTaskExecutor.workerThreadExecutor().execute(runnable);
    }
}
