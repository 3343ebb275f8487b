/*
 * Injects YLWelcomeWebFragment's fields through its component's injector.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
    @Override
    public void inject() {
        // The injected flag makes every call after the first do nothing.
        if (!injected) {
            injected = true;
            ((YLWelcomeWebFragment_GeneratedInjector) generatedComponent()).injectYLWelcomeWebFragment((YLWelcomeWebFragment) this);
        }
    }
}
