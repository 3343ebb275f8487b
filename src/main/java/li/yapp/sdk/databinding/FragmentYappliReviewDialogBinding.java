/*
 * Holds the review dialog's views and turns state pushed in through setters into view changes.
 * setIsSent swaps the rating form for the thanks view, setStarCount and setIsLoading both feed
 * updateSendEnabled, and setViewModel wires the buttons and rating bar back to the view model.
 * Nothing observes data: each setter applies its value at once, so the views show only what was
 * last pushed. bind fails on the first missing view and starts the dialog at zero stars and not
 * loading, so send stays off until a star is picked.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * Binding of res/layout/fragment_yappli_review_dialog.xml, in the shape the Android build
 * generates for a data-binding layout: one field per view with an id, and the layout's variables
 * (lifecycleOwner, viewModel, isSent, starCount, isLoading) with the expressions they drive.
 */
public final class FragmentYappliReviewDialogBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout reviewForm;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final LinearLayout thanksLayout;
    @NonNull
    public final TextView thanksDescriptionText;
    @NonNull
    public final TextView titleText;

    @Nullable
    private LifecycleOwner mLifecycleOwner;
    @Nullable
    private YappliReviewDialogViewModel mViewModel;
    /**
     * The boxed state fields stay null until their setters run, and every reader treats null as
     * false or zero.
     */
    @Nullable
    private Boolean mIsSent;
    @Nullable
    private Integer mStarCount;
    @Nullable
    private Boolean mIsLoading;

    private FragmentYappliReviewDialogBinding(@NonNull FrameLayout rootView,
            @NonNull Button cancelButton, @NonNull Button closeButton,
            @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
            @NonNull LinearLayout reviewForm, @NonNull Button sendButton,
            @NonNull LinearLayout thanksLayout, @NonNull TextView thanksDescriptionText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.reviewForm = reviewForm;
        this.sendButton = sendButton;
        this.thanksLayout = thanksLayout;
        this.thanksDescriptionText = thanksDescriptionText;
        this.titleText = titleText;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only records the owner. Unlike the other setters, it changes no view.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public YappliReviewDialogViewModel getViewModel() {
        return mViewModel;
    }

    /** The buttons and the rating bar report to the view model. */
    public void setViewModel(@Nullable YappliReviewDialogViewModel viewModel) {
        // A null model clears all four listeners, so the views stop reaching a previous model.
        mViewModel = viewModel;
        if (viewModel == null) {
            sendButton.setOnClickListener(null);
            cancelButton.setOnClickListener(null);
            closeButton.setOnClickListener(null);
            ratingBar.setOnRatingBarChangeListener(null);
            return;
        }
        // Each lambda captures this call's model. A later setViewModel replaces all four listeners
        // together.
        sendButton.setOnClickListener(v -> viewModel.sendReview());
        cancelButton.setOnClickListener(v -> viewModel.cancelReview());
        closeButton.setOnClickListener(v -> viewModel.closeReview());
        // Passes fromUser along so the model can tell a touch apart from the setRating in
        // setStarCount. That call also fires this listener, with fromUser false.
        ratingBar.setOnRatingBarChangeListener(
                (bar, rating, fromUser) -> viewModel.updateStarCount(rating, fromUser));
    }

    @Nullable
    public Boolean getIsSent() {
        return mIsSent;
    }

    /** Once sent, the thanks view replaces the rating form. */
    public void setIsSent(@Nullable Boolean isSent) {
        mIsSent = isSent;
        // Boolean.TRUE.equals treats null as false, so an unset state shows the form and hides the
        // thanks view.
        boolean sent = Boolean.TRUE.equals(isSent);
        // The two visibilities are always set as opposites, so exactly one of the form and the
        // thanks view is shown.
        reviewForm.setVisibility(sent ? View.GONE : View.VISIBLE);
        thanksLayout.setVisibility(sent ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public Integer getStarCount() {
        return mStarCount;
    }

    /** The rating shown; sending is possible once at least one star is chosen. */
    public void setStarCount(@Nullable Integer starCount) {
        mStarCount = starCount;
        // Null counts as zero stars.
        int count = starCount == null ? 0 : starCount;
        // Skips setRating when the bar already shows the count, so a value that came from the bar
        // is not written back and does not fire the listener again. For example, rating 3.0 with
        // count 3 leaves the bar alone, and rating 2.0 with count 3 sets it to 3. The cast
        // truncates, so a bar at 3.5 also counts as 3 and keeps its half star.
        if ((int) ratingBar.getRating() != count) {
            ratingBar.setRating(count);
        }
        // Recomputed here and in setIsLoading because the send button depends on both values.
        updateSendEnabled();
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    /** While sending, the progress bar shows and the send button is off. */
    public void setIsLoading(@Nullable Boolean isLoading) {
        mIsLoading = isLoading;
        // Null hides the progress bar, just as false does.
        progressBar.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        updateSendEnabled();
    }

    /**
     * Reads both fields rather than arguments, so the result is right whichever setter ran last.
     * Send is on only with at least one star and no send under way: 2 stars and not loading
     * enables it, while 0 stars, or 4 stars while loading, disables it.
     */
    private void updateSendEnabled() {
        boolean loading = Boolean.TRUE.equals(mIsLoading);
        boolean rated = mStarCount != null && mStarCount > 0;
        sendButton.setEnabled(rated && !loading);
    }

    @NonNull
    public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. It is added to parent
        // only on request.
        View root = inflater.inflate(R.layout.fragment_yappli_review_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYappliReviewDialogBinding bind(@NonNull View rootView) {
        // id holds the id being checked, so the break leaves it on the first absent view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) break missingId;
            id = R.id.close_button;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.rating_bar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) break missingId;
            id = R.id.review_form;
            LinearLayout reviewForm = rootView.findViewById(id);
            if (reviewForm == null) break missingId;
            id = R.id.send_button;
            Button sendButton = rootView.findViewById(id);
            if (sendButton == null) break missingId;
            id = R.id.thanks_layout;
            LinearLayout thanksLayout = rootView.findViewById(id);
            if (thanksLayout == null) break missingId;
            id = R.id.thanks_description_text;
            TextView thanksDescriptionText = rootView.findViewById(id);
            if (thanksDescriptionText == null) break missingId;
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;
            // The constructor sets no state. The two calls that follow give the starting look.
            FragmentYappliReviewDialogBinding binding = new FragmentYappliReviewDialogBinding(
                    (FrameLayout) rootView, cancelButton, closeButton, progressBar, ratingBar,
                    reviewForm, sendButton, thanksLayout, thanksDescriptionText, titleText);
            // setStarCount runs updateSendEnabled while mIsLoading is still null, which counts as
            // not loading. Either way the end state is send off and the progress bar hidden.
            // setIsSent and setViewModel are not called, so the form and thanks views keep their
            // layout visibility and no listeners are set.
            binding.setStarCount(0);
            binding.setIsLoading(false);
            return binding;
        }
        // Only reached via break. The resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
