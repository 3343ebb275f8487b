/*
 * Inflates or wraps the fragment_form2 layout and resolves its content frame, blur view and
 * progress bar into final fields. Both inflate overloads end in bind, which looks up each view in
 * a fixed order and throws on the first absent one, so a built object never has a null view field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_form2.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentForm2Binding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Looked up under R.id.form2_content, not an id matching the field name, so renaming that
     * layout id means editing bind as well.
     */
    @NonNull
    public final FrameLayout content;
    /**
     * Typed as plain View, so any view class placed under progress_blur satisfies the lookup.
     */
    @NonNull
    public final View progressBlur;
    @NonNull
    public final ProgressBar progressBar;

    private FragmentForm2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull View progressBlur, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.content = content;
        this.progressBlur = progressBlur;
        this.progressBar = progressBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so parent only supplies layout params; when attachToParent is true
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_form2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForm2Binding bind(@NonNull View view) {
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        FrameLayout content = rootView.findViewById(R.id.form2_content);
        // The error names form2_content through getResourceName, which is the name to search for
        // in the layout when the content field fails to bind.
        if (content == null) { missingId = rootView.getResources().getResourceName(R.id.form2_content); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        View progressBlur = rootView.findViewById(R.id.progress_blur);
        if (progressBlur == null) { missingId = rootView.getResources().getResourceName(R.id.progress_blur); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) { missingId = rootView.getResources().getResourceName(R.id.progress_bar); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentForm2Binding(rootView, content, progressBlur, progressBar);
    }
}
