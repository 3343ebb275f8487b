/*
 * Lets the activity component fill the full-screen activity's fields;
 * Hilt_YLPointCardFullScreenActivity.inject() casts to it.
 */
package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the activity component: sets the point card full-screen activity's injected
 * fields.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
    void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity);
}
