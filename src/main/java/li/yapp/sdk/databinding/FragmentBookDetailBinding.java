// Generated-shape view binding for res/layout/fragment_book_detail.xml (written by hand).
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import java.lang.NullPointerException;
import java.lang.String;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

/**
 * Holds direct references to the eleven required views of the fragment_book_detail layout plus its
 * root, so callers reach them as fields instead of repeated lookups. Instances come only from
 * bind, through the private constructor, and every field is non-null once built.
 */
public final class FragmentBookDetailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final ComposeView progress;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private FragmentBookDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull TextView authorTitle, @NonNull Button buttonBuy, @NonNull Button buttonRead,
      @NonNull LinearLayout cell, @NonNull TableLayout infoTable, @NonNull ComposeView progress,
      @NonNull LinearLayout scrollContent, @NonNull YLHorizontalScrollView scrollView,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.buttonBuy = buttonBuy;
    this.buttonRead = buttonRead;
    this.cell = cell;
    this.infoTable = infoTable;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so the parent only supplies layout
    // params and attaching happens on the next lines. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // id always holds the identifier just tried, so after a break it names the first view that was
    // missing, not a later one.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the end of the block means
    // every view was found and the method has already returned inside it.
    missingId: {
      id = R.id.author;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }
      id = R.id.author_title;
      TextView authorTitle = rootView.findViewById(id);
      if (authorTitle == null) {
        break missingId;
      }
      id = R.id.button_buy;
      Button buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }
      id = R.id.button_read;
      Button buttonRead = rootView.findViewById(id);
      if (buttonRead == null) {
        break missingId;
      }
      id = R.id.cell;
      LinearLayout cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }
      id = R.id.info_table;
      TableLayout infoTable = rootView.findViewById(id);
      if (infoTable == null) {
        break missingId;
      }
      id = R.id.progress;
      ComposeView progress = rootView.findViewById(id);
      if (progress == null) {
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
      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The FrameLayout cast runs only after all lookups succeed; a root of another type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentBookDetailBinding((FrameLayout) rootView, author, authorTitle, buttonBuy,
          buttonRead, cell, infoTable, progress, scrollContent, scrollView, summary, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name, so a missing author view is reported under its R.id.author name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
