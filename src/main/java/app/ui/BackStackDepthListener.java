/*
 * Mirrors whether a fragment back stack is non-empty into a shared state flow, recomputing on each
 * back-stack change.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackStackDepthListener implements FragmentManager.OnBackStackChangedListener {
    public final MutableStateFlow<Boolean> state;
    public final FragmentManager fragmentManager;

    public BackStackDepthListener(MutableStateFlow<Boolean> state, FragmentManager fragmentManager) {
        this.state = state;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // An entry count of 0 yields false and any count above 0 yields true; a state flow does
        // not re-emit a value equal to its current one.
        this.state.setValue(Boolean.valueOf(this.fragmentManager.getBackStackEntryCount() > 0));
    }
}
