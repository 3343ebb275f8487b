/*
 * Inflates or wraps the fragment_photo_frame layout and resolves thirteen views into final fields:
 * three image layers, a close button, a frame list, two LinearLayout groups and the buttons named
 * alongside them. Both inflate overloads end in bind, which looks up each id in declaration order
 * and throws a NullPointerException naming the first absent one, so every field is non-null once
 * built. The constructor is private, so bind is the only way to get an instance, and getRoot
 * returns the FrameLayout root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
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
    /**
     * picturePreview is a plain ImageView while trimmingPreview is a YLTrimmingImageView; the view
     * class is checked only by the implicit cast on assignment, so a view of the wrong type under
     * trimming_preview fails with a ClassCastException, not the missing-view error.
     */
    @NonNull
    public final ImageView picturePreview;
    @NonNull
    public final YLTrimmingImageView trimmingPreview;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final Button closeButton;
    /**
     * Only resolved here; no adapter or layout manager is set in this class, so whoever holds the
     * binding must configure the list.
     */
    @NonNull
    public final RecyclerView frameList;
    /**
     * cameraButtons and previewButtons are looked up as separate LinearLayouts; bind does not
     * check that the buttons named after them sit inside them, only that each id exists somewhere
     * under the root.
     */
    @NonNull
    public final LinearLayout cameraButtons;
    @NonNull
    public final Button libraryButton;
    @NonNull
    public final Button shutterButton;
    @NonNull
    public final Button changeCameraButton;
    @NonNull
    public final LinearLayout previewButtons;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button rotateButton;
    @NonNull
    public final Button saveShareButton;

    /**
     * Parameter order mirrors the field order and the lookup order in bind; since many parameters
     * share the Button type, swapping two arguments still compiles and wires the wrong button to a
     * field.
     */
    private FragmentPhotoFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView picturePreview, @NonNull YLTrimmingImageView trimmingPreview, @NonNull ImageView frameImage, @NonNull Button closeButton, @NonNull RecyclerView frameList, @NonNull LinearLayout cameraButtons, @NonNull Button libraryButton, @NonNull Button shutterButton, @NonNull Button changeCameraButton, @NonNull LinearLayout previewButtons, @NonNull Button backButton, @NonNull Button rotateButton, @NonNull Button saveShareButton) {
        this.rootView = rootView;
        this.picturePreview = picturePreview;
        this.trimmingPreview = trimmingPreview;
        this.frameImage = frameImage;
        this.closeButton = closeButton;
        this.frameList = frameList;
        this.cameraButtons = cameraButtons;
        this.libraryButton = libraryButton;
        this.shutterButton = shutterButton;
        this.changeCameraButton = changeCameraButton;
        this.previewButtons = previewButtons;
        this.backButton = backButton;
        this.rotateButton = rotateButton;
        this.saveShareButton = saveShareButton;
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
        // attach is false so parent only lends layout params; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoFrameBinding bind(@NonNull View view) {
        // The cast runs before the lookups, so a root that is not a FrameLayout fails with a
        // ClassCastException before any check.
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        ImageView picturePreview = rootView.findViewById(R.id.picture_preview);
        // Each check throws at once, so when several views are missing only the first in this
        // order is reported; the name comes from getResourceName in package:type/entry form.
        if (picturePreview == null) { missingId = rootView.getResources().getResourceName(R.id.picture_preview); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        YLTrimmingImageView trimmingPreview = rootView.findViewById(R.id.trimming_preview);
        if (trimmingPreview == null) { missingId = rootView.getResources().getResourceName(R.id.trimming_preview); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ImageView frameImage = rootView.findViewById(R.id.frame_image);
        if (frameImage == null) { missingId = rootView.getResources().getResourceName(R.id.frame_image); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null) { missingId = rootView.getResources().getResourceName(R.id.close_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        RecyclerView frameList = rootView.findViewById(R.id.frame_list);
        if (frameList == null) { missingId = rootView.getResources().getResourceName(R.id.frame_list); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        LinearLayout cameraButtons = rootView.findViewById(R.id.camera_buttons);
        if (cameraButtons == null) { missingId = rootView.getResources().getResourceName(R.id.camera_buttons); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button libraryButton = rootView.findViewById(R.id.library_button);
        if (libraryButton == null) { missingId = rootView.getResources().getResourceName(R.id.library_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button shutterButton = rootView.findViewById(R.id.shutter_button);
        if (shutterButton == null) { missingId = rootView.getResources().getResourceName(R.id.shutter_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button changeCameraButton = rootView.findViewById(R.id.change_camera_button);
        if (changeCameraButton == null) { missingId = rootView.getResources().getResourceName(R.id.change_camera_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        LinearLayout previewButtons = rootView.findViewById(R.id.preview_buttons);
        if (previewButtons == null) { missingId = rootView.getResources().getResourceName(R.id.preview_buttons); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button backButton = rootView.findViewById(R.id.back_button);
        if (backButton == null) { missingId = rootView.getResources().getResourceName(R.id.back_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button rotateButton = rootView.findViewById(R.id.rotate_button);
        if (rotateButton == null) { missingId = rootView.getResources().getResourceName(R.id.rotate_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        Button saveShareButton = rootView.findViewById(R.id.save_share_button);
        if (saveShareButton == null) { missingId = rootView.getResources().getResourceName(R.id.save_share_button); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        // Reached only after all thirteen lookups succeeded.
        return new FragmentPhotoFrameBinding(rootView, picturePreview, trimmingPreview, frameImage, closeButton, frameList, cameraButtons, libraryButton, shutterButton, changeCameraButton, previewButtons, backButton, rotateButton, saveShareButton);
    }
}
