/*
 * After a back stack change in the root fragment's child FragmentManager, re-applies the scroll
 * menu to whichever fragment now occupies R.id.content_fragment, following the same attach,
 * cancel, replace order as RootFragmentAttachListener and sharing its scrollMenuJob field.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

public final class RootFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public RootFragmentBackStackListener(YLRootFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onBackStackChanged() {
        // Apply scroll menu customization to the fragment now in the content container
        YLRootFragment.Companion c = YLRootFragment.Companion;
        // Searches the root fragment's child manager; when nothing is in the container,
        // scrollMenuJob and the menu are left as they were.
        Fragment attachedFragment = this.fragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);
        if (attachedFragment != null){
            this.fragment.attachScrollMenu(attachedFragment);
            Job job = this.fragment.scrollMenuJob;
            if (job != null){
                job.cancel(null);
            }
            this.fragment.scrollMenuJob = ScrollMenuCustomizeKt
                    .observeScrollMenuCustomize(
                            attachedFragment,
                            new ScrollMenuCustomizeCollector(this.fragment)
                    );
        }
    }
    public final YLRootFragment fragment;
}
