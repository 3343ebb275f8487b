/*
 * One method, through which Hilt injects a SplashActivity's members.
 */
package li.yapp.sdk.core.presentation.view;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
