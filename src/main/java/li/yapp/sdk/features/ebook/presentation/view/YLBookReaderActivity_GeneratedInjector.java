/*
 * Its one method sets the given reader activity's fields in place and returns nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Implemented by the activity component: sets the e-book reader activity's injected fields.
 */
public interface YLBookReaderActivity_GeneratedInjector {
    void injectYLBookReaderActivity(YLBookReaderActivity activity);
}
