/*
 * Runs one deferred action chosen by the tag d on the object e, casting e to the type the selected
 * case needs. The cases run and clear a pending callback, perform an action, call c on an emoji
 * object, mark a controller ready and refresh it, tear down a video surface, fade out a thumbnail
 * info image and re-enable a photo frame view model's action. Tags 2 and 3 have no case of their
 * own and, like any other unlisted value, go to the default.
 */
package androidx.activity;

import actions.Action;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import control.Controller;

import java.util.Iterator;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment$fadeOut$1;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

import runtime.KotlinIntrinsics;

import video.VideoSurfaceHolder;

public final class g_2 implements Runnable {
    public final int d;
    public final Object e;

    public g_2(int i, Object obj) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        int i = this.d;
        Object obj = this.e;
        switch (i) {
            case 0:
                ComponentActivity.i_2 pendingCallback = (ComponentActivity.i_2) obj;
                // The stored runnable runs once and is then cleared, so repeating this run is a
                // no-op; if the runnable throws, the field stays set.
                Runnable runnable = pendingCallback.e;
                if (runnable != null) {
                    runnable.run();
                    pendingCallback.e = null;
                    return;
                }
                return;
            case 1:
                ((Action) obj).perform();
                return;
            case 4:
                ((androidx.emoji2.text.g_2.b_2) obj).c();
                return;
            case 5:
                Controller controller = (Controller) obj;
                // ready is set first so that refresh already sees the controller as ready.
                controller.ready = true;
                controller.refresh();
                return;
            case 6:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) obj;
                // Listeners are told to release only when a surface existed. The texture and
                // surface are released afterwards, and both fields are nulled so a second run
                // finds nothing to release.
                Surface surface = videoSurfaceHolder.surface;
                if (surface != null) {
                    Iterator<VideoSurfaceHolder.Listener> it = videoSurfaceHolder.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().release();
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                videoSurfaceHolder.surfaceTexture = null;
                videoSurfaceHolder.surface = null;
                return;
            case 7:
                YLHomeThumbnailFragment yLHomeThumbnailFragment = (YLHomeThumbnailFragment) obj;
                YLHomeThumbnailFragment.Companion companion = YLHomeThumbnailFragment.Companion;
                KotlinIntrinsics.checkNotNullParameter(yLHomeThumbnailFragment, "this$0");
                ImageView view = yLHomeThumbnailFragment.infoImageView;
                if (view != null) {
                    // Fades the view from fully opaque to transparent over 300 ms; the animation
                    // listener is given the same view.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(300L);
                    alphaAnimation.setAnimationListener(new YLHomeThumbnailFragment$fadeOut$1(view));
                    view.startAnimation(alphaAnimation);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("infoImageView");
                throw null;
            // Reached for every tag without its own case; it only sets actionEnabled back to true.
            default:
                YLPhotoFrameViewModel yLPhotoFrameViewModel = (YLPhotoFrameViewModel) obj;
                YLPhotoFrameViewModel.Companion companion2 = YLPhotoFrameViewModel.Companion;
                KotlinIntrinsics.checkNotNullParameter(yLPhotoFrameViewModel, "this$0");
                yLPhotoFrameViewModel.actionEnabled = true;
                return;
        }
    }
}
