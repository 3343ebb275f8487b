package app.ui;

import androidx.fragment.app.f0_2;

import kf.y0_2;

import po.s_2;

/**
 * Sets the state to true whenever at least one entry is on the fragment back stack, and to false
 * when it is empty.
 */
public final class BackStackDepthListener implements f0_2.o_2 {
    public final s_2 state;
    public final f0_2 fragmentManager;

    public BackStackDepthListener(s_2 state, f0_2 fragmentManager) {
        this.state = state;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.f0_2.o_2
    public final void onBackStackChanged() {
        y0_2.l0(this.state, Boolean.valueOf(this.fragmentManager.C() > 0));
    }
}
