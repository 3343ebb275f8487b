// Generated-shape view binding for res/layout/content_ecconnect_detail_image.xml, written by hand.
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

/**
 * Binding for the content_ecconnect_detail_image layout: a FrameLayout root and the required
 * ViewPager imagePager inside it.
 */
public final class ContentEcconnectDetailImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager imagePager;

  private ContentEcconnectDetailImageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager imagePager) {
    this.rootView = rootView;
    this.imagePager = imagePager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_ecconnect_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEcconnectDetailImageBinding bind(@NonNull View rootView) {
    int id = R.id.image_pager;
    ViewPager imagePager = rootView.findViewById(id);
    // A missing image_pager fails at once, with the message ending in that id's full resource
    // name.
    if (imagePager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup has
    // already passed.
    return new ContentEcconnectDetailImageBinding((FrameLayout) rootView, imagePager);
  }
}
