/*
 * Declares the one method through which the component fills the AR activity's fields;
 * Hilt_YLARCoreActivity.inject casts to this interface.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the activity component: sets the AR activity's injected fields.
 */
public interface YLARCoreActivity_GeneratedInjector {
    void injectYLARCoreActivity(YLARCoreActivity activity);
}
