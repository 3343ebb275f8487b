/*
 * Runs dependency injection on the book reader activity as soon as its context becomes available,
 * by calling inject; the context argument is not read.
 */
package app.ebook.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ebook.presentation.view.Hilt_YLBookReaderActivity;

public final class BookReaderActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLBookReaderActivity activity;

    public BookReaderActivityInjector(Hilt_YLBookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
