// Generated-shape view binding for res/layout/item_form2_input_date_component.xml, written by hand.
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Holds the month and year edit fields and their unit labels for one date input row.
 */
public final class ItemForm2InputDateComponentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView: bind uses the root itself as the container instead of
   * finding it by id.
   */
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final TextView textMonthUnit;

  @NonNull
  public final TextView textYearUnit;

  private ItemForm2InputDateComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editContainer, @NonNull EditText editMonth,
      @NonNull EditText editYear, @NonNull TextView textMonthUnit, @NonNull TextView textYearUnit) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.editMonth = editMonth;
    this.editYear = editYear;
    this.textMonthUnit = textMonthUnit;
    this.textYearUnit = textYearUnit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. It is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form2_input_date_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding bind(@NonNull View rootView) {
    // id always holds the id just searched, so the exception names the first absent view in the
    // order edit_month, edit_year, text_month_unit, text_year_unit.
    int id;
    missingId: {
      // The container is never checked by id. A root that is not a LinearLayout fails here with
      // ClassCastException, before any lookup and without the missing-view message.
      LinearLayout editContainer = (LinearLayout) rootView;

      id = R.id.edit_month;
      EditText editMonth = rootView.findViewById(id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.edit_year;
      EditText editYear = rootView.findViewById(id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.text_month_unit;
      TextView textMonthUnit = rootView.findViewById(id);
      if (textMonthUnit == null) {
        break missingId;
      }

      id = R.id.text_year_unit;
      TextView textYearUnit = rootView.findViewById(id);
      if (textYearUnit == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as editContainer, so both fields point at one
      // view.
      return new ItemForm2InputDateComponentBinding((LinearLayout) rootView, editContainer,
          editMonth, editYear, textMonthUnit, textYearUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
