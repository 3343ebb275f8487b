/*
 * Runnable whose run picks one of several unrelated tasks by the kind code given to the
 * constructor. Target and argument are cast differently in each case. Kind 1 closes one or two
 * image reader proxies and kind 2 notifies an image-available listener. The default kind sizes the
 * photo frame's trimming preview, fills it with a square bitmap and then switches the view model's
 * mode.
 */
package u;

import android.graphics.Bitmap;

import androidx.camera.core.m_2$b;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class i_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public i_2(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.d;
        Object argument = this.f;
        Object target = this.e;
        switch (kind) {
            case 0: {
                ((h_2.b_2) target).getClass();
                throw null;
            }
            case 1: {
                // Target is always closed. The argument may be null, in which case only the first
                // proxy is closed.
                SafeCloseImageReaderProxy image = (SafeCloseImageReaderProxy) target;
                SafeCloseImageReaderProxy otherImage = (SafeCloseImageReaderProxy) argument;
                ImageAnalysis.Defaults ignored = ImageAnalysis.DEFAULT_CONFIG;
                image.safeClose();
                if (otherImage != null) {
                    otherImage.safeClose();
                }
                return;
            }
            case 2: {
                // The listener receives the outer instance of source (its this$0), not source
                // itself.
                m_2$b source = (m_2$b) target;
                ((ImageReaderProxy.OnImageAvailableListener) argument).onImageAvailable(source.this$0);
                return;
            }
            case 3: {
                ((a0.h_2) target).getClass();
                throw null;
            }
            default: {
                // Every kind code other than 0 to 3 reaches this branch.
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) target;
                Bitmap bitmap = (Bitmap) argument;
                Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$squareBmp");
                // The binding is read again and null-checked before each use. If it has been
                // cleared, the first check throws NullPointerException and no view is touched.
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding);
                YLTrimmingImageView yLTrimmingImageView = fragmentPhotoFrameBinding.trimmingPreview;
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding2 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding2);
                int width = fragmentPhotoFrameBinding2.picturePreview.getWidth();
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding3 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding3);
                // Both size arguments are the picture preview's width, so the two dimensions
                // match. For example, a preview 1080 pixels wide gives a 1080 by 1080 trimming
                // view.
                yLTrimmingImageView.setSize(width, fragmentPhotoFrameBinding3.picturePreview.getWidth());
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding4 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding4);
                fragmentPhotoFrameBinding4.trimmingPreview.setImageBitmap(bitmap);
                // The mode change runs only after the trimming preview has been sized and given
                // the bitmap.
                yLPhotoFrameFragment.getViewModel().changeMode(false);
                return;
            }
        }
    }
}
