/*
 * Turns the navigation repository's "more" entries into route items for a More screen, and opens
 * an item when it is clicked. Each emission of moreItems is mapped into a fresh list of root
 * items, which is then passed to YLPreviewMore.settingItems before it is emitted. A click either
 * goes to YLPreviewMore by title or replaces the main activity's content with the item's fragment.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
    application: BaseApplication,
    navigationSettingsRepository: NavigationSettingsRepository,
) : AndroidViewModel(application) {

    val items: Flow<List<YLRouteitem>> = navigationSettingsRepository
        .moreItems
        .map { menuDrawerItems ->
            val result = mutableListOf<YLRouteitem>()
            // Every drawer entry becomes a root item hosted by YLRootFragment, and a null title
            // becomes an empty string.
            result.addAll(
                menuDrawerItems.map { item ->
                    YLPreviewMore.createRootItem(
                        item.title ?: "",
                        item.iconUrl,
                        YLRootFragment::class.java,
                        item.entry,
                    )
                }
            )

            // This runs after the drawer entries are added, so anything it does to the list
            // applies on top of them.
            YLPreviewMore.settingItems(application, result)
            result
        }

    fun onItemClick(item: YLRouteitem) {
        val clss = item.clss
        // An item with no class has no fragment to show, so YLPreviewMore handles it by title, and
        // only when the application is a BaseApplication.
        if (clss == null) {
            (getApplication<Application>() as? BaseApplication)?.let {
                YLPreviewMore.onItemClick(it, item.title)
            }
            return
        }

        // This throws ClassCastException if the item's fragment is not a YLFragment.
        val yappliFragment = item.getFragment(Bundle()) as YLFragment
        val title = item.title
        val mainActivity =
            (getApplication<Application>() as? BaseApplication)
                ?.currentActivity() as? YLMainActivity

        // If the current activity is null or not a YLMainActivity, nothing is shown and the new
        // fragment goes unused.
        mainActivity?.run {
            if (!title.isNullOrEmpty()) {
                yappliFragment.setNavigationTitle(title)
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content, yappliFragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            // The back button then returns to the previous content.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }
}
