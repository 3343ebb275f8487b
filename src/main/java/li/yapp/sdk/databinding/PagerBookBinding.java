// Generated-shape view binding for res/layout/pager_book.xml (written by hand).
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.NullPointerException;
import li.yapp.sdk.R;

/**
 * Wraps a layout whose only view is its ImageButton root, so rootView and imageView are the same
 * object.
 */
public final class PagerBookBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton imageView;

  private PagerBookBinding(@NonNull ImageButton rootView, @NonNull ImageButton imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the button detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the button itself. It is added to parent only when
    // asked.
    View root = inflater.inflate(R.layout.pager_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBookBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with two null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cover button is the layout's root and carries the image_view id itself.
    ImageButton imageView = (ImageButton) rootView;
    // No id lookup takes place, so a root that is not an ImageButton fails the cast with
    // ClassCastException rather than the missing-view exception.
    return new PagerBookBinding(imageView, imageView);
  }
}
