/*
 * One method, through which Hilt injects a YLFragmentBaseActivity's members.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLFragmentBaseActivity_GeneratedInjector {
    void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity);
}
