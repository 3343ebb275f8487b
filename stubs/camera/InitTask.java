// Stand-in: a declaration of CameraX's initialisation task (the private runnable that
// CameraX.initAndRetryRecursively posts to its camera executor), with only the constructor that
// media.player.internal.MultiTaskHandler calls.
package camera;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    public final CameraRuntime runtime;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startMs;

    public InitTask(CameraRuntime runtime, Context context, Executor executor,
            CallbackToFutureAdapter.Completer completer, long startMs) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startMs = startMs;
    }

    /** Without CameraX's camera factory there is nothing to set up: the init future completes. */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Reads none of the stored fields; CameraX's task builds the camera factory and retries on
        // failure.
        completer.set(null);
    }
}
