/*
 * Restarts action bar observation when a fragment attaches with the id R.id.content, sharing the
 * activity's job field with MainActivityBackStackListener so the latest observation replaces the
 * earlier one.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

import kotlinx.coroutines.Job;

public final class MainActivityFragmentAttachListener implements FragmentOnAttachListener {
    public MainActivityFragmentAttachListener(YLMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAttachFragment(FragmentManager fm, Fragment fragment) {
        // Only react to fragments attached to the content container
        if (fragment.getId() == R.id.content) {
            // Cancel the previous observation and observe the attached fragment's action bar customization
            Job job = this.activity.job;
            // Cancel before reassigning; otherwise the earlier collector would keep calling
            // updateContentConstraints for the previous fragment alongside the new one.
            if (job != null){
                job.cancel(null);
            }
            // A new customizer and lambda are built on each attach, each bound to the same
            // activity.
            this.activity.job = ActionBarCustomizeKt
                    .observeActionBarCustomize(
                            fragment,
                            new FragmentActionBarCustomizer(activity),
                            new MainActivityActionBarCustomizeLambda(activity, null)
                    );
        }
    }

    public final YLMainActivity activity;
}
