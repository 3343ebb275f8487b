/*
 * One method, taking the YLMainActivity instance to fill.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the activity component: sets the main activity's injected fields.
 */
public interface YLMainActivity_GeneratedInjector {
    void injectYLMainActivity(YLMainActivity activity);
}
