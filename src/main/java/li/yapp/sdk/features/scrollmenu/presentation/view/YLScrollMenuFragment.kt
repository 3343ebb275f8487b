/*
 * Shows a scroll menu: a strip of tappable titles above a ViewPager2 whose pages are
 * YLRootFragment children. ScrollMenuFragmentViewModel owns the data and the selection. The
 * fragment renders each Loaded state into tabs and an adapter, and passes page swipes and tab taps
 * back to the view model, whose selected index then colours the tab. Whenever a page becomes
 * current, its root's swipe flow is observed, so paging is enabled only when both the menu setting
 * and that screen allow it.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Screen showing a horizontally scrolling menu of child screens; it has no injected fields. A tab
 * strip of the menu's items over a pager of their screens, each in a root of its own and opened as
 * a scroll-menu child; in loop mode the pages run on past either end. The pages can be swiped when
 * the menu's setting allows it and the page's root says its screen does.
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {

    private val viewModel: ScrollMenuFragmentViewModel by viewModels()

    private var tabStrip: LinearLayout? = null
    private var pager: ViewPager2? = null
    /**
     * The data last rendered. show compares against it, so the tabs and the adapter are rebuilt
     * only when the data changes, and the pager's pages are kept otherwise.
     */
    private var shownData: ScrollMenuData? = null
    /**
     * The collection of the current page's swipe flow. It is replaced on every observeRootSwipe
     * call and, being launched in the view lifecycle scope, ends with the view.
     */
    private var rootSwipeJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_scroll_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabStrip = view.findViewById(R.id.scroll_menu_tab)
        val pager = view.findViewById<ViewPager2>(R.id.scroll_menu_pager)!!.also { pager = it }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPagerSelected(position)
                // Swiping must follow the new page's root, so the old root's collection is
                // replaced.
                observeRootSwipe(position)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is started and restart on each start, so a
            // returning screen renders the latest state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { show(it) } }
                launch { viewModel.selectedItemIndex.collect { index -> if (index != null) selectTab(index) } }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the menu refreshes its data.
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabStrip = null
        pager = null
        // Clearing shownData makes the next view rebuild its tabs and adapter, even if its state
        // equals the one shown before.
        shownData = null
    }

    private fun show(state: ScrollMenuFragmentViewModel.UiState) {
        val pager = pager ?: return
        val tabStrip = tabStrip ?: return
        when (state) {
            is ScrollMenuFragmentViewModel.UiState.Loaded -> {
                if (state.data != shownData) {
                    shownData = state.data
                    tabStrip.removeAllViews()
                    state.data.items.forEachIndexed { index, item -> tabStrip.addView(newTab(index, item.title)) }
                    (tabStrip.parent as HorizontalScrollView).visibility =
                        if (state.data.items.isEmpty()) View.GONE else View.VISIBLE
                    // A new adapter replaces every page. The strip's scroll view above is hidden
                    // when the menu has no items.
                    pager.adapter = PageAdapter(state.data)
                }
                if (pager.currentItem != state.selectedIndex) {
                    // Jumps without animation. setCurrentItem also fires onPageSelected, which
                    // reports the position back to the view model.
                    pager.setCurrentItem(state.selectedIndex, false)
                }
                observeRootSwipe(pager.currentItem)
            }
            is ScrollMenuFragmentViewModel.UiState.Error -> showReloadDataErrorSnackbar()
            else -> Unit
        }
    }

    /** A tab of the strip: the item's title; a tap shows the item's page. */
    private fun newTab(position: Int, title: String): TextView = TextView(requireContext()).apply {
        text = title
        val padding = resources.getDimensionPixelSize(R.dimen.scroll_menu_tab_padding)
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(context, R.color.scroll_menu_tab_unselected))
        setOnClickListener { onTabClick(position) }
    }

    private fun onTabClick(position: Int) {
        val data = shownData ?: return
        val current = pager?.currentItem ?: return
        // In loop mode the page keeps its offset: the tab's item on the current lap.
        val index = if (data.settings.enableLoop) current - current % data.items.size + position else position
        if (index != current) viewModel.onTabSelected(index)
    }

    /** Marks the tab of the item at [index] as the selected one. */
    private fun selectTab(index: Int) {
        val tabStrip = tabStrip ?: return
        for (position in 0 until tabStrip.childCount) {
            val color = if (position == index) R.color.scroll_menu_tab_selected else R.color.scroll_menu_tab_unselected
            (tabStrip.getChildAt(position) as TextView).setTextColor(ContextCompat.getColor(requireContext(), color))
        }
        // Asks the scroll view to bring the selected tab into view. An index past the last tab
        // finds no child and scrolls nothing.
        tabStrip.getChildAt(index)?.let { (tabStrip.parent as HorizontalScrollView).requestChildFocus(tabStrip, it) }
    }

    /**
     * Swiping follows the menu's setting and the swipe setting of the root shown at [position]
     * (its screen's, as the root's listeners observe it).
     */
    private fun observeRootSwipe(position: Int) {
        rootSwipeJob?.cancel()
        // FragmentStateAdapter tags each page fragment with "f" plus its item id, which equals the
        // position because getItemId is not overridden. The root may not exist yet; then only the
        // menu setting applies until the next call.
        val root = childFragmentManager.findFragmentByTag("f$position") as? YLRootFragment
        pager?.isUserInputEnabled = viewModel.settingSwipeEnabled
        root ?: return
        rootSwipeJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each value the root reports decides paging again: both the menu and the screen must
            // allow swiping.
            root.swipeEnabled.collect { enabled ->
                pager?.isUserInputEnabled = viewModel.settingSwipeEnabled && enabled
            }
        }
    }

    /** One page per item (or, in loop mode, per item on each lap): the item's screen in a root. */
    private inner class PageAdapter(private val data: ScrollMenuData) : FragmentStateAdapter(this) {
        /**
         * In loop mode the pager offers Int.MAX_VALUE pages, so swiping almost never reaches an
         * end. An empty menu gets no pages, which keeps the modulo in createFragment from dividing
         * by zero.
         */
        override fun getItemCount(): Int =
            if (data.settings.enableLoop && data.items.isNotEmpty()) Int.MAX_VALUE else data.items.size

        override fun createFragment(position: Int): Fragment {
            // Wraps the position onto the items: with 3 items, page 7 shows item 1.
            val item = data.items[position % data.items.size]
            val link = YLLink().apply {
                href = item.href
                type = item.type
                title = item.title
            }
            val args = Bundle().apply { putBoolean(YLBaseFragment.ARGS_IS_SCROLL_MENU_CHILD, true) }
            return YLRootFragment.newInstance(YLCommonEntry.makeFakeEntry(link), args)
        }
    }

    companion object {
        /** The scroll menu that [fragment] is shown in, or null when it is in none. */
        fun getParentScrollMenuFragment(fragment: Fragment): YLScrollMenuFragment? {
            // Starts at the parent, so a scroll menu passed in is not returned for itself, and the
            // nearest enclosing one wins.
            var parent = fragment.parentFragment
            while (parent != null && parent !is YLScrollMenuFragment) {
                parent = parent.parentFragment
            }
            return parent as? YLScrollMenuFragment
        }
    }
}
