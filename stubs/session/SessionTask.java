// Stand-in: a declaration of the merged camera2 lambda class that attaches a future's completer
// (here CameraX's WaitForRepeatingRequestStart start-streaming future, a class the served
// camera-camera2 1.5.3 no longer holds), with only the constructor and kind that
// app.support.CameraCaptureController uses.
package session;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.support.CameraCaptureController;

public final class SessionTask implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object target;

    public SessionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 1: keeps the completer on the controller, which settles it on the first capture start. */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        if (this.kind != 1) {
            throw new IllegalStateException("Unsupported kind " + this.kind);
        }
        CameraCaptureController controller = (CameraCaptureController) this.target;
        synchronized (controller.lock) {
            controller.pendingCompleter = completer;
        }
        return "WaitForRepeatingRequestStart[" + controller + "]";
    }
}
