// Stand-in: a declaration of CameraX's Camera2CapturePipeline (package-private in the served
// camera-camera2), with only its nested Pipeline (here Handler), of which
// app/dispatch/StillCaptureCallback.java uses nothing but the type.
package app.dispatch;

public final class CaptureSupport {
    private CaptureSupport() {
    }

    /** Camera2CapturePipeline.Pipeline: the still-capture pipeline that submits capture configs. */
    public static class Handler {
    }
}
