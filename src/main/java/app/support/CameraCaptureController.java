package app.support;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import callback.CallbackFuture;

import camera.CameraProperties;

import capability.ConcurrentCapability;

import concurrent.AsyncResult;

import executors.ExecutorProvider;

import futures.FutureChain;
import futures.FutureHelpers;
import futures.ListFuture;

import java.util.ArrayList;
import java.util.List;

import output.OutputConfig;

import session.SessionStarter;
import session.SessionTask;
import app.dispatch.ValueAdapter;

public final class CameraCaptureController
{
    public final AsyncResult<Void> initFuture;
    public final boolean isFlashSupported;
    public CallbackFuture.Completer<Void> pendingCompleter;
    public boolean aborted;
    public final Object lock = new Object();
    public final SessionCaptureCallback captureCallback = new SessionCaptureCallback();


    public CameraCaptureController(CameraProperties cameraProperties) {

        // Without ConcurrentCapability, initFuture is already complete with null when construction
        // finishes.
        this.isFlashSupported = cameraProperties.hasCapability(ConcurrentCapability.class);
        if (this.isFlashSupported) {
            this.initFuture = CallbackFuture.create(new SessionTask(1, this));
            return;
        }
        this.initFuture = FutureHelpers.immediate(null);
    }

    /**
     * The session is opened only after the combined future over all starters' start futures
     * completes. Both steps run on the default executor.
     */
    public static FutureChain createCaptureSession(CameraDevice device, OutputConfig outputConfig, ValueAdapter sessionCallback, List deferrableSurfaces, ArrayList sessionStarters) {
        ArrayList startFutures = new ArrayList<>();
        for (SessionStarter sessionStarter : (ArrayList<SessionStarter>) sessionStarters) {
            startFutures.add(sessionStarter.getStartFuture());
        }
        return FutureChain.from(new ListFuture<>(new ArrayList<>(startFutures), false, ExecutorProvider.defaultExecutor()))
                .transformAsync(new SessionOpener(sessionCallback, device, outputConfig, deferrableSurfaces), ExecutorProvider.defaultExecutor());
    }

    /**
     * Settles pendingCompleter from camera callbacks: the first capture start completes it with
     * null, and an aborted sequence cancels it. Either way it is then cleared, so later callbacks
     * find nothing to settle.
     */
    private final class SessionCaptureCallback extends CameraCaptureSession.CaptureCallback
    {

        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            CameraCaptureController controller = CameraCaptureController.this;
            CallbackFuture.Completer<Void> completer = controller.pendingCompleter;
            if (completer != null) {
                completer.set(null);
                controller.pendingCompleter = null;
            }
        }

        @Override
        public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            CameraCaptureController controller = CameraCaptureController.this;
            CallbackFuture.Completer completer = controller.pendingCompleter;
            if (completer != null) {
                // cancelRequested is set whether or not the cancel succeeds. tag, future and
                // cancellation are cleared only when the delegate was actually cancelled.
                completer.cancelRequested = true;
                CallbackFuture.CompleterFuture future = completer.future;
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellation = null;
                }
                // pendingCompleter is cleared even when the delegate could not be cancelled.
                controller.pendingCompleter = null;
            }
        }
    }

    /**
     * FrameListener has no methods. SessionOpener casts it back to ValueAdapter to reach its
     * target.
     */
    public interface FrameListener
    {
    }

}
