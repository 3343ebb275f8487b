/*
 * Turns the tab bar settings from TabBarSettingsRepository into three lists of NavigationItem: the
 * main tabs, the entries behind the More tab, and the right navigation bar button. Each property
 * maps every emitted tab bar and shares the result in the application scope with stateIn. Because
 * stateIn starts from null and filterNotNull follows it, collectors see only real lists. Entries
 * are routed by their category scheme and term, so one settings object feeds all three flows.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class NavigationSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The lazy delegate builds this flow once, on first access. The shared upstream then runs only
     * while there are collectors, and stops five seconds after the last one leaves.
     */
    val tabBarItems: Flow<List<NavigationItem>> by lazy {
        tabBarSettingsRepository.observe()
            .map { tabbar ->
                // navigationbar?right=1を除外する
                // tabbar?more=1の場合はmoreTabにする
                var hasMore = false
                // Example: entries A (no categories), B (tabbar?more with term 1) and C
                // (navigationbar?right with term 1) give the tabs [A, More]. An entry with no
                // categories is always kept.
                val mainList = tabbar.entry.filter {
                    var isContain = true
                    // Every category is checked rather than stopping at the first match. A More
                    // marker on any kept or dropped entry sets hasMore.
                    it.category.forEach { category ->
                        if (category.scheme.contains("tabbar?more") && category.term == "1") {
                            hasMore = true
                            isContain = false
                        }
                        if (category.scheme.contains("navigationbar?right") && category.term == "1") {
                            isContain = false
                        }
                    }
                    isContain
                }
                val items = mainList.map {
                    val icon =
                        it.content?.src?.let { src -> BaseApplication.getIconPath(src) } ?: ""
                    val filterType =
                        it.content?.filterType ?: YLContent.Filter.COLOR
                    NavigationItem(
                        NavigationItem.Type.Normal,
                        it.title,
                        icon,
                        filterType,
                        it
                    )
                }
                // The More tab's title, icon and filter come from tabbar.more, not from the hidden
                // entries. An empty src falls back to a fixed icon file name.
                if (hasMore) {
                    val moreEntry =
                        NavigationItem(
                            NavigationItem.Type.More,
                            tabbar.more.title,
                            BaseApplication.getIconPath(
                                tabbar.more.content.src.ifEmpty { "00-more.png" }
                            ),
                            tabbar.more.content.filterType,
                            YLTabbarJSON.Entry().apply {
                                // This entry is created only to carry the More content and has no
                                // title or categories of its own.
                                this.content = tabbar.more.content
                            }
                        )
                    // The More tab always comes last, after the normal tabs.
                    items + listOf(moreEntry)
                } else {
                    items
                }
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
    }
    val moreItems: Flow<List<NavigationItem>> by lazy {
        tabBarSettingsRepository.observe()
            .map { tabbar ->
                val mainList = ArrayList<NavigationItem>()
                // Exactly the entries with a tabbar?more term of 1 are picked, in their original
                // order. An entry that also has the navigationbar?right marker still appears here.
                tabbar.entry
                    .forEach {
                        val isMore =
                            it.category.any { category ->
                                category.scheme.contains("tabbar?more") && category.term == "1"
                            }
                        if (isMore) {
                            // A non-empty src is resolved through getIconPath. An empty src is
                            // passed through unchanged, and a missing content yields a null icon.
                            val icon = it.content?.src?.let { src ->
                                src.takeIf { it.isNotEmpty() }?.run {
                                    BaseApplication.getIconPath(src)
                                } ?: src
                            }
                            // The filter is always COLOR here, whatever filterType the entry's
                            // content holds.
                            mainList.add(
                                NavigationItem(
                                    NavigationItem.Type.Normal,
                                    it.title,
                                    icon,
                                    YLContent.Filter.COLOR,
                                    it
                                )
                            )
                        }
                    }
                mainList
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
    }
    val navigationBarButtonItems: Flow<List<NavigationItem>> by lazy {
        // The list holds at most one item. It is empty when firstRightButtonEntry is null.
        tabBarSettingsRepository.observe()
            .map { tabbar ->
                listOfNotNull(
                    tabbar.firstRightButtonEntry?.let { entry ->
                        val icon =
                            entry.content?.src?.let { src -> BaseApplication.getIconPath(src) }
                        // Unlike in tabBarItems, a missing src leaves the icon null instead of an
                        // empty string.
                        val filterType = entry.content?.filterType ?: YLContent.Filter.COLOR
                        NavigationItem(
                            NavigationItem.Type.Normal,
                            entry.title,
                            icon,
                            filterType,
                            entry
                        )
                    }
                )
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
    }
}
