/*
 * Click handler for one entry in a popup of navigation bar buttons: it runs the listener of the
 * button at its index and then closes the popup.
 */
package activityresult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
   public final List buttonsList;
   public final LinearLayout container;
   public final int index;
   public final PopupWindow popupWindow;

   public PopupDismissClickListener(List buttonsList, int index, LinearLayout container, PopupWindow popupWindow) {
      this.buttonsList = buttonsList;
      this.index = index;
      this.container = container;
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      YLNavigationBar.Companion companion = YLNavigationBar.Companion;
      List buttonsList = this.buttonsList;
      Intrinsics.checkNotNullParameter(buttonsList, "$buttonsList");
      LinearLayout container = this.container;
      Intrinsics.checkNotNullParameter(container, "$it");
      PopupWindow popupWindow = this.popupWindow;
      Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
      // The button's listener receives the container layout, not the clicked view. An index
      // outside buttonsList fails here with IndexOutOfBoundsException before the popup is
      // dismissed.
      View.OnClickListener listener = ((YLNavigationBar.NavigationBarButtonData)buttonsList.get(this.index)).getListener();
      if (listener != null) {
         listener.onClick(container);
      }
      // Dismissal happens whether or not the button has a listener.
      popupWindow.dismiss();
   }
}
