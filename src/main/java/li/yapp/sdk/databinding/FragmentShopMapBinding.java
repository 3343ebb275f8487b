// Generated-shape view binding for res/layout/fragment_shop_map.xml (written by hand).
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.maps.MapView;
import java.lang.NullPointerException;
import java.lang.String;
import li.yapp.sdk.R;

/**
 * Holds the shop map screen's views, found once by id. Unlike the point card bindings, it keeps no
 * model and binds no values.
 */
public final class FragmentShopMapBinding {
  /**
   * The root must be a CoordinatorLayout: bind casts to it only after all four lookups succeed, so
   * a different root type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A MapView only draws once its owner forwards lifecycle calls to it. This binding does none of
   * that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button shopSearch;

  @NonNull
  public final ViewPager shopList;

  @NonNull
  public final FrameLayout shopDetail;

  private FragmentShopMapBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView map,
      @NonNull Button shopSearch, @NonNull ViewPager shopList, @NonNull FrameLayout shopDetail) {
    this.rootView = rootView;
    this.map = map;
    this.shopSearch = shopSearch;
    this.shopList = shopList;
    this.shopDetail = shopDetail;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The view joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View rootView) {
    // id tracks the view being searched, so the exception reports the first absent one in the
    // order map, shop_search, shop_list, shop_detail.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }
      id = R.id.shop_search;
      Button shopSearch = rootView.findViewById(id);
      if (shopSearch == null) {
        break missingId;
      }
      id = R.id.shop_list;
      ViewPager shopList = rootView.findViewById(id);
      if (shopList == null) {
        break missingId;
      }
      id = R.id.shop_detail;
      FrameLayout shopDetail = rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }
      // The root is cast here, after every lookup has passed.
      return new FragmentShopMapBinding((CoordinatorLayout) rootView, map, shopSearch, shopList,
          shopDetail);
    }
    // Reached only via break. The resource name tells which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
