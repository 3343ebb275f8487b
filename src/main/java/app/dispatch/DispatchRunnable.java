/*
 * Carries a case number and two untyped operands so that one Runnable class can hold several
 * deferred actions. run() switches on caseId and casts payload and extra to the types that case
 * expects. The actions include delivering a response, applying sparse view updates, relaying a
 * source event, releasing an AudioTrack, swapping a texture-backed Surface and running a task
 * before calling back into an executor. Any caseId without its own case falls through to the
 * default branch, which shows the stamp error dialog on the fragment.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.Surface;

import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable(int caseId, Object payload, Object extra) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((camerabase.Result) this.payload).deliver((responses.Response) this.extra);
                return;
            case 1:
                ((cameradevice.CameraEvents.Listener) this.payload).getClass();
                throw null;
            case 2:
                androidx.camera.core.m_2.e_2 request = (androidx.camera.core.m_2.e_2) this.payload;
                Exception exc = (Exception) this.extra;
                exc.getMessage();
                exc.getCause();
                androidx.camera.core.h_2.g_2 callback = (androidx.camera.core.h_2.g_2) ((corecamera.ImageRequestState) request).callback;
                corecamera.Logging.log(6, "ImageCapture");
                callback.getClass();
                throw null;
            case 3:
                hostview.HostView.SparseUpdates.apply((hostview.HostView) this.payload, (LongSparseArray) this.extra);
                return;
            case 4:
                playback.PlaybackHub.SourceEventRelay relay = (playback.PlaybackHub.SourceEventRelay) this.payload;
                Pair pair = (Pair) this.extra;
                // The pair must hold an Integer first and a PeriodKey second; they are passed to
                // the outer instance's event listener in that order.
                relay.this$0.eventListener.onSourceEvent((Integer) pair.first, (sources.MediaSourceInfo.PeriodKey) pair.second);
                return;
            case 5:
                AudioTrack audioTrack = (AudioTrack) this.payload;
                mediautil.Gate gate = (mediautil.Gate) this.extra;
                Object lock = audiosink.AudioSinkCore.releaseLock;
                // The gate is opened and the shared pending count is decremented on both the
                // success and the failure path; on failure the throwable is rethrown only after
                // that bookkeeping.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable throwable) {
                    gate.open();
                    // pendingReleases is shared by every release task and changed only under
                    // releaseLock. With two releases pending, the first drops the count to 1 and
                    // leaves the executor running; the second reaches 0, shuts the executor down
                    // and clears the field.
                    synchronized (audiosink.AudioSinkCore.releaseLock) {
                        int remaining = audiosink.AudioSinkCore.pendingReleases - 1;
                        audiosink.AudioSinkCore.pendingReleases = remaining;
                        if (remaining == 0) {
                            audiosink.AudioSinkCore.releaseExecutor.shutdown();
                            audiosink.AudioSinkCore.releaseExecutor = null;
                        }
                    }
                    throw throwable;
                }
                gate.open();
                synchronized (audiosink.AudioSinkCore.releaseLock) {
                    int remaining = audiosink.AudioSinkCore.pendingReleases - 1;
                    audiosink.AudioSinkCore.pendingReleases = remaining;
                    if (remaining == 0) {
                        audiosink.AudioSinkCore.releaseExecutor.shutdown();
                        audiosink.AudioSinkCore.releaseExecutor = null;
                    }
                    return;
                }
            case 6:
                video.TextureSurfaceOwner owner = (video.TextureSurfaceOwner) this.payload;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.extra;
                // The old texture and surface are captured before the fields are replaced, so they
                // can be released after the listeners have been told about the new surface.
                SurfaceTexture surfaceTexture2 = owner.texture;
                Surface surface = owner.surface;
                Surface surface2 = new Surface(surfaceTexture);
                owner.texture = surfaceTexture;
                owner.surface = surface2;
                for (video.TextureSurfaceOwner.Listener listener : owner.listeners) {
                    listener.onSurfaceChanged(surface2);
                }
                // Either old value may be null when no surface existed before, so each release is
                // guarded.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 7:
                Runnable runnable = (Runnable) this.payload;
                androidx.room.y_2 executor = (androidx.room.y_2) this.extra;
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            default:
                YLStampcardFragment fragment = (YLStampcardFragment) this.payload;
                stamps.StampResponse response = (stamps.StampResponse) this.extra;
                YLStampcardFragment._access$showStampErrorDialog(fragment, response);
                return;
        }
    }
}
