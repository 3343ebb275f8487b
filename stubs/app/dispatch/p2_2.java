// Stand-in: a declaration of an R8-merged Runnable of the shipped app (R8 merged many one-line
// runnables into this class and picks the body by a number; it has no served counterpart), with
// only the member that PagerScrollListener uses: body 7 lets the user page the ViewPager2 again.
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

public final class p2_2 implements Runnable {
    private final int kind;
    private final Object target;

    public p2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((ViewPager2) target).setUserInputEnabled(true);
        }
    }
}
