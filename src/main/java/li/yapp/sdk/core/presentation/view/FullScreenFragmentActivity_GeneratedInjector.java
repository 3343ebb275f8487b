/*
 * Declares the method the activity component uses to fill the activity's injected fields.
 */
package li.yapp.sdk.core.presentation.view;

/**
 * Implemented by the activity component: sets the full-screen fragment activity's injected fields.
 */
public interface FullScreenFragmentActivity_GeneratedInjector {
    void injectFullScreenFragmentActivity(FullScreenFragmentActivity activity);
}
