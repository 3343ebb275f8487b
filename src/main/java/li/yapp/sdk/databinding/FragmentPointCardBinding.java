// Generated-shape view binding for res/layout/fragment_point_card.xml, written by hand.
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Binding of the point card screen. Its layout variables are the view model and the lifecycle
 * owner; once both are set the close button's top margin follows the view model's
 * closeButtonMargin.
 */
public final class FragmentPointCardBinding {
  /**
   * Typed as MotionLayout because bind casts the root to that class; a root of another type fails
   * with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ViewPager2 backgroundImagePager;

  @NonNull
  public final PlayerView backgroundPlayer;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout cardContentContainer;

  @NonNull
  public final ImageButton close;

  /**
   * Layout variable that stays null until setViewModel is called; bindViewModel does nothing while
   * it is null.
   */
  @Nullable
  private YLPointCardViewModel mViewModel;

  /**
   * Second layout variable; the close-margin observation needs it as its lifecycle owner, so
   * nothing is observed until it is set.
   */
  @Nullable
  private LifecycleOwner mLifecycleOwner;

  private FragmentPointCardBinding(@NonNull MotionLayout rootView,
      @NonNull ViewPager2 backgroundImagePager, @NonNull PlayerView backgroundPlayer,
      @NonNull CardView card, @NonNull FrameLayout cardContentContainer,
      @NonNull ImageButton close) {
    this.rootView = rootView;
    this.backgroundImagePager = backgroundImagePager;
    this.backgroundPlayer = backgroundPlayer;
    this.card = card;
    this.cardContentContainer = cardContentContainer;
    this.close = close;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @Nullable
  public YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The two setters may be called in either order; whichever comes second starts the observation,
   * since bindViewModel returns early while either is null.
   */
  public void setViewModel(@Nullable YLPointCardViewModel viewModel) {
    mViewModel = viewModel;
    bindViewModel();
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
    bindViewModel();
  }

  /**
   * Each call that finds both variables set adds another observer to closeButtonMargin and nothing
   * here removes earlier ones, so calling a setter again with both set leaves more than one
   * observer running.
   */
  private void bindViewModel() {
    if (mViewModel == null || mLifecycleOwner == null) {
      return;
    }
    mViewModel.getCloseButtonMargin().observe(mLifecycleOwner, margin -> {
      ViewGroup.LayoutParams params = close.getLayoutParams();
      // A null margin or layout params without margins leave the button unchanged; otherwise the
      // value goes straight into topMargin, which is in pixels, so 48 gives a 48 px top margin.
      if (margin != null && params instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
        // Setting the params again requests a new layout pass, so the changed margin shows without
        // further calls.
        close.setLayoutParams(params);
      }
    });
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only lends layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardBinding bind(@NonNull View rootView) {
    // id holds the last identifier tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.background_image_pager;
      ViewPager2 backgroundImagePager = rootView.findViewById(id);
      if (backgroundImagePager == null) {
        break missingId;
      }
      id = R.id.background_player;
      PlayerView backgroundPlayer = rootView.findViewById(id);
      if (backgroundPlayer == null) {
        break missingId;
      }
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.card_content_container;
      FrameLayout cardContentContainer = rootView.findViewById(id);
      if (cardContentContainer == null) {
        break missingId;
      }
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      return new FragmentPointCardBinding((MotionLayout) rootView, backgroundImagePager,
          backgroundPlayer, card, cardContentContainer, close);
    }
    // Reached only through a break; getResourceName gives the package-qualified name used in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
