package li.yapp.sdk.core.presentation.view;

// Selects the tab at the given index; the last flag is only set when selectedLast is true
public  final class TabBarSelectLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public TabBarSelectLambda(boolean selectedLast, YLTabBar tabBar){
        super(1);
        this.selectedLast = selectedLast;
        this.tabBar = tabBar;
    }
    @Override
    public Object invoke(Object object) {
        // The argument must be a Number; it is truncated to an int index.
        int i = ((Number)object).intValue();
        // For example, with 4 route items and selectedLast true, index 3 sets last, and index 2
        // does not.
        boolean last = ( !this.selectedLast ? false : tabBar.routeItems.size() - 1 == i);
        tabBar.selectTab(i, last);
        return kotlin.Unit.INSTANCE;
    }
    public final boolean selectedLast;
    public final YLTabBar tabBar;
}
