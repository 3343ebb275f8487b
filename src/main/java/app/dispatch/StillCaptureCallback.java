/*
 * Supplies a callback-to-future resolver in two forms chosen by caseId. Case 0 attaches the
 * completer to a capture configuration through a new StillCaptureRequest callback, and every other
 * caseId stores the completer on a FutureState. The returned string labels the future. For the
 * second form it includes the requested size and the state's hash code, so two futures that share
 * a size can still be told apart.
 */
package app.dispatch;

import android.util.Size;

public final class StillCaptureCallback implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final int caseId;
    public final Object payload;
    public final Object extra;

    public StillCaptureCallback(int caseId, Object payload, Object extra) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.caseId) {
            case 0:
                CaptureSupport.Handler handler = (CaptureSupport.Handler) this.payload;
                androidx.camera.core.impl.CaptureConfig.Builder listener = (androidx.camera.core.impl.CaptureConfig.Builder) this.extra;
                handler.getClass();
                listener.addCameraCaptureCallback(new StillCaptureRequest(completer));
                return "submitStillCapture";
            default:
                surfaces.FutureState futureState = (surfaces.FutureState) this.payload;
                Size size = (Size) this.extra;
                futureState.completer = completer;
                return "SettableFuture size: " + size + " hashCode: " + futureState.hashCode();
        }
    }
}
