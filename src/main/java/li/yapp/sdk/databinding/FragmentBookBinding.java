// Generated-shape view binding for res/layout/fragment_book.xml (written by hand).
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.NullPointerException;
import java.lang.String;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

/**
 * Binding for fragment_book: a LinearLayout root and three required children, the list, the
 * LinearLayout scrollContent and the YLHorizontalScrollView.
 */
public final class FragmentBookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  private FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout scrollContent, @NonNull YLHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.listView = listView;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so the shared error below names the first
    // missing view.
    int id;
    // Each failed lookup breaks out of this block to one throw. For example, if list_view is found
    // but scroll_content is not, the block exits with id set to R.id.scroll_content and
    // scroll_view is never looked up.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.scroll_content;
      LinearLayout scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentBookBinding((LinearLayout) rootView, listView, scrollContent, scrollView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
