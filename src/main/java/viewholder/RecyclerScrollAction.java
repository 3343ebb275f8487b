/*
 * Action run with a Long value that advances a horizontal list by one item. It measures the first
 * visible child and smooth-scrolls horizontally by that width plus the current scrollX.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RecyclerScrollAction extends Lambda implements Function1 {
   public final HorizontalRecyclerView recyclerView;

   public RecyclerScrollAction(HorizontalRecyclerView recyclerView) {
      super(1);
      this.recyclerView = recyclerView;
   }

   @Override
   public final Object invoke(Object value) {
      Long tick = (Long)value;
      String tag = YLBioViewHolder.TAG;
      HorizontalRecyclerView recyclerView = this.recyclerView;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      LinearLayoutManager linearLayoutManager;
      // Only a LinearLayoutManager can report the first visible position. With any other layout
      // manager, or none, the action does nothing.
      if (layoutManager instanceof LinearLayoutManager) {
         linearLayoutManager = (LinearLayoutManager)layoutManager;
      } else {
         linearLayoutManager = null;
      }

      if (linearLayoutManager != null) {
         View firstVisibleView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
         // The first visible position may have no attached view, for example in an empty list, and
         // then no scroll happens.
         if (firstVisibleView != null) {
            int scrollX = recyclerView.getScrollX();
            // The distance is the first visible item's width plus the view's own scrollX. For
            // example, a 300 px wide item with scrollX 0 scrolls by 300 px with no vertical
            // movement.
            recyclerView.smoothScrollBy(firstVisibleView.getWidth() + scrollX, 0);
         }
      }

      return Unit.INSTANCE;
   }
}
