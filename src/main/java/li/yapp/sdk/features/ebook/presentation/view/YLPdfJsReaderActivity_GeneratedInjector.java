/*
 * Its one method sets the given PDF.js reader activity's fields in place and returns nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the activity component: sets the PDF.js book reader activity's injected fields.
 */
public interface YLPdfJsReaderActivity_GeneratedInjector {
    void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity);
}
