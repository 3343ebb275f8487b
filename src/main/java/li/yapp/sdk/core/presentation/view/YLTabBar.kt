/*
 * Builds and drives a bottom tab bar: draw turns navigation items into route items and Compose
 * blueprints, and selectTab swaps the content fragment for the chosen route. Route items are
 * rebuilt only when the navigation list differs from the last one drawn. currentTabIndex is
 * Compose state that selectTab writes and the tab bar composable reads. routeItems start empty, so
 * draw must run before selectTab has anything to select.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem

class YLTabBar(private val activity: FragmentActivity) {

    /**
     * Copy of the last list drawn, compared by equality to decide whether routeItems must be
     * rebuilt.
     */
    private val previousItems: MutableList<NavigationItem> = mutableListOf()
    @JvmField
    val routeItems = arrayListOf<YLRouteitem>()
    /**
     * -1 means no tab is selected; it is also set when an out-of-range index is requested.
     */
    private val currentTabIndex = mutableStateOf(-1)
    fun getTabBarHeight(): Int {
        // The bar takes height only with at least two routes, matching the GONE visibility set at
        // the end of draw.
        return if (routeItems.size > 1) activity.resources.getDimensionPixelSize(R.dimen.tabbar_height) else 0
    }

    fun selectTab(index: Int, force: Boolean) {
        if (index >= routeItems.size) {
            currentTabIndex.value = -1
            return
        }

        // Reselecting the current tab is ignored unless forced, so tapping the active tab keeps
        // its fragment.
        if (!force && index == currentTabIndex.value) {
            return
        }

        // The index is stored before the fragment is made, so it changes even if getFragment
        // yields null.
        currentTabIndex.value = index

        val item = routeItems[index]
        val yfragment: YLFragment? = item.getFragment(Bundle()) as YLFragment?
        yfragment?.run {
            setNavigationTitle(item.title)

            val mainFragment = this@YLTabBar.activity.supportFragmentManager.findFragmentById(R.id.content_fragment)
            mainFragment?.run {
                // allowStateLoss lets the switch run even after the activity's state has been
                // saved.
                this@YLTabBar.activity.supportFragmentManager.commit(allowStateLoss = true) {
                    remove(this@run)
                }
            }

            // Pops every back stack entry so the new tab opens without pages left over from the
            // previous one.
            this@YLTabBar.activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            this@YLTabBar.activity.supportFragmentManager.commit(allowStateLoss = true) {
                replace(
                    R.id.content,
                    this@run
                )
            }
        }
    }

    fun draw(
        navigationItems: List<NavigationItem>,
        designSetting: ApplicationDesignSettings.TabBar
    ) {
        val composeView = activity.findViewById<View>(R.id.tabbar) as ComposeView
        val animationType = designSetting.animationType

        var isInitialize = false

        if (previousItems != navigationItems) {
            // A changed list counts as reinitialising only if a non-empty list was drawn before;
            // on the first draw, the empty-content check below selects the first tab instead.
            isInitialize = previousItems.isNotEmpty()

            previousItems.clear()
            previousItems.addAll(navigationItems)

            routeItems.clear()
            navigationItems.forEach { navigationItem ->
                val title = navigationItem.title.orEmpty()
                val icon = navigationItem.iconUrl.orEmpty()
                val filterType = navigationItem.filterType
                val clss = when (navigationItem.type) {
                    NavigationItem.Type.Normal -> YLRootFragment::class.java
                    NavigationItem.Type.More -> YLMoreFragment::class.java
                }
                val entry = navigationItem.entry

                routeItems.add(YLRouteitem().apply {
                    this.title = title
                    iconUrl = icon
                    this.icon = 0
                    this.filterType = filterType
                    this.clss = clss
                    this.entry = entry
                })
            }
        }

        val tabItemBluePrints = routeItems.mapIndexed { index, item ->
            TabItemBluePrint(
                index = index,
                title = item.title.orEmpty(),
                iconBluePrint = TabIconBluePrint(index, item.iconUrl.orEmpty(), item.icon, item.filterType),
                selectedColor = Color(designSetting.selectedIconColor),
                unselectedColor = Color(designSetting.iconColor),
                textHidden = designSetting.textHidden,
                textBold = designSetting.textBold,
            )
        }

        // With a More item present, every tap is forced, so tapping the active tab reloads it.
        val isNeedsFirstSelect = navigationItems.any { it.type == NavigationItem.Type.More }

        with(activity) {
            // Pending transactions are flushed so the lookup below sees the fragment actually in
            // place.
            supportFragmentManager.executePendingTransactions()
            // Selects the first tab when no content is shown yet or the item list has changed.
            if (supportFragmentManager.findFragmentById(R.id.content) == null || isInitialize) {
                selectTab(0, true)
            }
        }

        composeView.setContent {
            StateFullTabBar(
                tabItemBluePrints,
                Color(designSetting.backgroundColor),
                animationType,
                currentTabIndex,
            ) { index ->
                selectTab(index, isNeedsFirstSelect)
            }
        }

        (activity as? YLMainActivity)?.setTabBarVisibility(when (routeItems.size > 1) {
            true -> View.VISIBLE
            false -> View.GONE
        })
    }
}
