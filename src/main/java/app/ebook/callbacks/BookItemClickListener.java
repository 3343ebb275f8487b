/*
 * Handles taps on adapter-backed list rows for two screens, picked by kind. Kind 0 selects a book
 * in the book fragment's view model when the tapped row holds a series cell. Any other kind copies
 * a tapped search history string into a search bar cell's keyword and then notifies that cell's
 * callback. Target must match the type its kind expects, or the cast throws on the first tap.
 */
package app.ebook.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;


public final class BookItemClickListener implements AdapterView.OnItemClickListener {
    // 0: book series list, otherwise: search history list.
    public final int kind;
    public final Object target;

    public BookItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                YLBookFragment fragment = (YLBookFragment) this.target;
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayAdapter arrayAdapter = fragment.adapter;
                // Selection is skipped while the adapter is unset or the row item is null, and a
                // non-null item that is not a series cell throws ClassCastException. The adapter
                // row index is passed to selectBook unchanged.
                if (arrayAdapter != null && (YLBookSeriesCell) arrayAdapter.getItem(position) != null) {
                    fragment.getViewModel().selectBook(position);
                    return;
                }
                return;
            default:
                YLBioSearchBarCell cell = (YLBioSearchBarCell) this.target;
                YLBioSearchBarCell.Companion cellCompanion = YLBioSearchBarCell.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                // The adapter view and the clicked row view must both be non-null, or a
                // NullPointerException is thrown before any lookup.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Object itemAtPosition = adapterView.getItemAtPosition(position);
                // Rows that are null or not strings are ignored, so the keyword is only ever
                // replaced by a history string.
                String str = itemAtPosition instanceof String ? (String) itemAtPosition : null;
                if (str != null) {
                    // The keyword is stored before the callback fires, so historyItemClick can
                    // read the chosen string from the cell.
                    cell.keyword = str;
                    YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = cell.callback;
                    if (callback != null) {
                        callback.historyItemClick();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
