// Generated-shape data binding for res/layout/fragment_point_card_landscape.xml, written by hand.
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Binding of the point card's face in landscape. Its variable is the view model: the face takes the card's colour and the
 * logout button logs out.
 */
public final class FragmentPointCardLandscapeBinding extends ViewDataBinding {
  /**
   * The three containers and the barcode image are only looked up here and exposed. No binding
   * step below changes them.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final Button logout;

  /**
   * Null until setViewModel is called. The binding step checks it first, so a null model means no
   * colour and no logout listener.
   */
  @Nullable
  private YLPointCardViewModel mViewModel;

  private FragmentPointCardLandscapeBinding(@NonNull View rootView, @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer, @NonNull ImageView barcode, @NonNull Button logout) {
    super(rootView);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.barcode = barcode;
    this.logout = logout;
  }

  @Nullable
  public YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds immediately rather than on a later frame. Setting null skips the bindings, so a logout
   * listener set for an earlier model is not removed.
   */
  public void setViewModel(@Nullable YLPointCardViewModel viewModel) {
    mViewModel = viewModel;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // Copied into a final local so the lambda below captures this exact model instance.
    final YLPointCardViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    PointCardLayout layout = viewModel.getPointCardLayout();
    // A null layout leaves the background unchanged, and since the model is not observed, a layout
    // that arrives later shows only after setViewModel is called again.
    if (layout != null) {
      getRoot().setBackgroundColor(layout.getCard().getColor());
    }
    // setOnClickListener replaces the previous listener, so running the bindings twice does not
    // stack handlers.
    logout.setOnClickListener(v -> viewModel.logout());
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself. parent, when given,
    // still provides layout params, and the view joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_card_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so the break leaves id on the view that was
    // missing. Lookups run in field order, so with second_container and logout both absent,
    // second_container is reported.
    int id;
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }
      id = R.id.second_container;
      LinearLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }
      id = R.id.third_container;
      LinearLayout thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }
      id = R.id.barcode;
      ImageView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }
      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }
      return new FragmentPointCardLandscapeBinding(rootView, firstContainer, secondContainer, thirdContainer, barcode, logout);
    }
    // Only reached via break. The resource name makes the failure message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
