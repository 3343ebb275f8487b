/*
 * Entry through which Hilt injects YLAuthActivity.
 */
package li.yapp.sdk.features.auth.presentation.view;

public interface YLAuthActivity_GeneratedInjector {
    void injectYLAuthActivity(YLAuthActivity activity);
}
