/*
 * Holds a readiness future that depends on a device quirk, and opens capture sessions once earlier
 * sessions stop blocking. When the camera properties contain CaptureSessionStuckQuirk, initFuture
 * is produced by a SessionTask given this controller; otherwise it is already complete with null.
 * The inner capture callback settles whatever completer sits in pendingCompleter: it completes it
 * on a capture start, cancels it when a sequence aborts, and clears the field.
 * createCaptureSession is static and chains the opening blockers of the given sessions into
 * SessionOpener.
 */
package app.support;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import session.SessionTask;
import app.dispatch.ValueAdapter;

public final class CameraCaptureController
{
    public final ListenableFuture<Void> initFuture;
    public final boolean isFlashSupported;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public boolean aborted;
    public final Object lock = new Object();
    public final SessionCaptureCallback captureCallback = new SessionCaptureCallback();


    public CameraCaptureController(Quirks cameraProperties) {

        // True only when the stuck-session quirk is listed, and it also decides how initFuture is
        // built.
        this.isFlashSupported = cameraProperties.contains(CaptureSessionStuckQuirk.class);
        if (this.isFlashSupported) {
            this.initFuture = CallbackToFutureAdapter.getFuture(new SessionTask(1, this));
            return;
        }
        this.initFuture = Futures.immediateFuture(null);
    }

    /**
     * Each element of sessionStarters must be a SynchronizedCaptureSession. successfulAsList waits
     * for every blocker to finish and turns a failed one into a null entry, so one failing blocker
     * does not stop the new session from opening.
     */
    public static FutureChain createCaptureSession(CameraDevice device, SessionConfigurationCompat outputConfig, ValueAdapter sessionCallback, List deferrableSurfaces, ArrayList sessionStarters) {
        ArrayList startFutures = new ArrayList<>();
        for (SynchronizedCaptureSession sessionStarter : (ArrayList<SynchronizedCaptureSession>) sessionStarters) {
            startFutures.add(sessionStarter.getOpeningBlocker());
        }
        // The direct executor runs SessionOpener on whichever thread completes the last blocker;
        // with no sessions the combined future is already done and opening starts at once.
        return FutureChain.from(Futures.successfulAsList(new ArrayList<>(startFutures)))
                .transformAsync(new SessionOpener(sessionCallback, device, outputConfig, deferrableSurfaces), CameraXExecutors.directExecutor());
    }

    private final class SessionCaptureCallback extends CameraCaptureSession.CaptureCallback
    {

        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            CameraCaptureController controller = CameraCaptureController.this;
            CallbackToFutureAdapter.Completer<Void> completer = controller.pendingCompleter;
            if (completer != null) {
                completer.set(null);
                // Clearing the field means a later capture start or abort finds nothing, so the
                // same completer is never settled twice.
                controller.pendingCompleter = null;
            }
        }

        @Override
        public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            CameraCaptureController controller = CameraCaptureController.this;
            CallbackToFutureAdapter.Completer completer = controller.pendingCompleter;
            if (completer != null) {
                completer.setCancelled();
                controller.pendingCompleter = null;
            }
        }
    }

    public interface FrameListener
    {
    }

}
