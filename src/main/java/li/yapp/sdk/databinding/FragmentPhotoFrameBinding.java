package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

/**
 * Binding of res/layout/fragment_photo_frame.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentPhotoFrameBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView picturePreview;
    @NonNull
    public final YLTrimmingImageView trimmingPreview;

    private FragmentPhotoFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView picturePreview, @NonNull YLTrimmingImageView trimmingPreview) {
        this.rootView = rootView;
        this.picturePreview = picturePreview;
        this.trimmingPreview = trimmingPreview;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoFrameBinding bind(@NonNull View view) {
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        ImageView picturePreview = rootView.findViewById(R.id.picture_preview);
        if (picturePreview == null) { missingId = rootView.getResources().getResourceName(R.id.picture_preview); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        YLTrimmingImageView trimmingPreview = rootView.findViewById(R.id.trimming_preview);
        if (trimmingPreview == null) { missingId = rootView.getResources().getResourceName(R.id.trimming_preview); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentPhotoFrameBinding(rootView, picturePreview, trimmingPreview);
    }
}
