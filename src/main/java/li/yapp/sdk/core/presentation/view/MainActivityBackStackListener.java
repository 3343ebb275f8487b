/*
 * On each back stack change, finds the fragment now in the activity's R.id.content container and
 * restarts action bar observation for it: the activity's current job is cancelled, then replaced
 * by the job returned from observeActionBarCustomize with a new FragmentActionBarCustomizer and
 * content-constraint lambda.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

import kotlinx.coroutines.Job;

public final class MainActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public MainActivityBackStackListener(YLMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onBackStackChanged() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // With an empty container the old job keeps running and activity.job is left unchanged.
        if (fragment != null){
            Job job = this.activity.job;
            if (job != null){
                job.cancel(null);
            }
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
