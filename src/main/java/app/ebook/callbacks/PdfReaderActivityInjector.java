/*
 * Runs dependency injection on the PDF reader activity as soon as its context becomes available,
 * by calling inject; the context argument is not read.
 */
package app.ebook.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ebook.presentation.view.Hilt_YLPdfJsReaderActivity;

public final class PdfReaderActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLPdfJsReaderActivity activity;

    public PdfReaderActivityInjector(Hilt_YLPdfJsReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
