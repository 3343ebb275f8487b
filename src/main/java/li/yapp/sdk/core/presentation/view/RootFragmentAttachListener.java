/*
 * When a child fragment attaches with the id R.id.content_fragment, hands it to
 * YLRootFragment.attachScrollMenu and restarts scroll menu observation: the root fragment's
 * scrollMenuJob is cancelled and replaced by the job returned from observeScrollMenuCustomize with
 * a new ScrollMenuCustomizeCollector.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

public final class RootFragmentAttachListener implements FragmentOnAttachListener {
    public RootFragmentAttachListener(YLRootFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onAttachFragment(FragmentManager fm, Fragment f) {
        // Only react to fragments attached to the content container
        if (f.getId() == R.id.content_fragment) {
            // Cancel the previous observation and observe the attached fragment's scroll menu customization
            this.fragment.attachScrollMenu(f);
            // attachScrollMenu runs before the old job is cancelled, so the previous collector is
            // still active while the new fragment is attached.
            Job job = this.fragment.scrollMenuJob;
            if (job != null){
                job.cancel(null);
            }
            this.fragment.scrollMenuJob = ScrollMenuCustomizeKt
                    .observeScrollMenuCustomize(
                            f,  new ScrollMenuCustomizeCollector(this.fragment)
                    );
        }
    }
    public final YLRootFragment fragment;
}
