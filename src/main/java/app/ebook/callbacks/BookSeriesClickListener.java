/*
 * Selects a book series in the book fragment's view model when a view is clicked. It turns the
 * clicked cell into its index within the series data's cell list and passes that index to
 * selectBook.
 */
package app.ebook.callbacks;

import android.view.View;

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;


public final class BookSeriesClickListener implements View.OnClickListener {
    public final YLBookSeriesCell cell;
    public final YLBookSeriesData data;
    public final YLBookFragment selfRef;

    public BookSeriesClickListener(YLBookFragment selfRef, YLBookSeriesData data, YLBookSeriesCell cell) {
        this.selfRef = selfRef;
        this.data = data;
        this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        YLBookFragment fragment = this.selfRef;
        YLBookSeriesData data = this.data;
        YLBookSeriesCell cell = this.cell;
        YLBookFragment.Companion companion = YLBookFragment.Companion;
        // The fragment, data and cell must all be non-null; a null throws NullPointerException
        // before any selection.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "$cell");
        YLBookViewModel viewModel = fragment.getViewModel();
        // A null view model means the click is ignored.
        if (viewModel != null) {
            // indexOf compares with equals and returns the first match, so duplicate equal cells
            // resolve to the earliest index. A cell that is not in the list yields -1, which is
            // passed to selectBook unchanged.
            viewModel.selectBook(data.getCells().indexOf(cell));
        }
    }
}
