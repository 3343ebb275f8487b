/*
 * Lists the favorites of a link's feed in one RecyclerView whose orientation comes from the
 * arguments. reloadData fetches the favorite ids and the feed, keeps the feed entries whose id is
 * among the ids, and hands them to the adapter. It runs when the view is made and again on each
 * savedFavorites event while the view is started. A row tap goes to onItemClick, which pushes a
 * Horizontal copy of this fragment or redirects to the entry, and the star runs
 * FavoriteToggleFlow.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.config.FavoriteToggleFlow
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

/**
 * Screen listing the user's favorites; it has no injected fields. Its link's entries that the
 * user has made favorites are listed down the screen ([LayoutType.Vertical]); a tap opens the
 * list across the screen at that item ([LayoutType.Horizontal]), where a tap opens the item. Each
 * row's star adds or removes the favorite (FavoriteToggleFlow), and every screen is told.
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    /** How the favorites are laid out: down the screen, or across it one at a time. */
    enum class LayoutType { Vertical, Horizontal }

    /** One favorite: its entry, and the JSON it was read from. */
    class MyItem(val entry: YLFavoriteJSON.Entry, val originalJson: JsonElement)

    /** The row of one favorite. */
    class MyViewHolder(@JvmField val v: View) : RecyclerView.ViewHolder(v)

    /** The sizes of the favorites' images already measured, by image URL, handed to the horizontal list. */
    @JvmField
    var imageSizeCache: MutableMap<String, Int> = mutableMapOf()

    /** The analytics screen type of this list; null sends no tap events. */
    @JvmField
    var analyticsScreenType: AnalyticsFavoriteScreenType? = null

    /**
     * Arguments without the layout-type key, or holding another kind of value there, give
     * Vertical.
     */
    fun getLayoutType(): LayoutType =
        arguments?.getSerializable(BUNDLE_KEY_LAYOUT_TYPE) as? LayoutType ?: LayoutType.Vertical

    /**
     * Lazy, because requireContext() throws before the fragment is attached.
     */
    private val entryPoint by lazy { EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java) }
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache passed by the vertical list arrives as JSON. Gson reads the numbers of an
        // untyped Map as Double, so each is turned back into an Int, e.g. 240.0 becomes 240.
        // Unreadable JSON and non-number values are dropped rather than failing onCreate.
        arguments?.getString(BUNDLE_KEY_IMAGE_SIZE_CACHE)?.let { json ->
            runCatching { YLGsonUtil.gson().fromJson(json, Map::class.java) }.getOrNull()
                ?.forEach { (key, value) -> if (value is Number) imageSizeCache[key.toString()] = value.toInt() }
        }
        analyticsScreenType = when (getLayoutType()) {
            LayoutType.Vertical -> AnalyticsFavoriteScreenType.List
            LayoutType.Horizontal -> AnalyticsFavoriteScreenType.Detail
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            val orientation = if (getLayoutType() == LayoutType.Horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            layoutManager = LinearLayoutManager(inflater.context, orientation, false)
            adapter = this@YLFavoriteFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is cancelled when the view drops below STARTED and starts again on return;
        // each event refetches the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventSingleton.savedFavorites.events.collect { reloadData() }
            }
        }
        reloadData()
    }

    /** Loads the link's entries and the user's favorite ids, and lists the favorites. */
    override fun reloadData() {
        val service = entryPoint.service()
        viewLifecycleOwner.lifecycleScope.launch {
            // getOrNull turns a failed Result into null, and the feed request's exception is
            // caught the same way, so either failure reaches the single check below.
            val ids = entryPoint.favoriteRepository().getFavoriteIds().getOrNull()
            val json = runCatching { service.requestFavorites(tabbarLink.href) }.getOrNull()
            // Both are needed: without ids no entry can be chosen, and without the feed there is
            // nothing to list. On failure the adapter keeps its old items and an error snackbar
            // shows.
            if (ids == null || json == null) {
                showReloadDataErrorSnackbar()
                return@launch
            }
            val gson = YLGsonUtil.gson()
            // Feed order is kept and only entries whose id is a favorite remain; e.g. entries a,
            // b, c with ids [c, a] give a, c. Each entry keeps its Gson tree so it can be handed
            // to the next screen.
            adapter.items = json.feed.entry.filter { it.id in ids }.map { MyItem(it, gson.toJsonTree(it)) }
            adapter.notifyDataSetChanged()
            // Missing arguments, or a missing index, give position 0.
            if (getLayoutType() == LayoutType.Horizontal) {
                (view as? RecyclerView)?.scrollToPosition(arguments?.getInt(BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX) ?: 0)
            }
        }
    }

    /**
     * A tap on [item] in [viewHolder]: the vertical list opens the horizontal one at that item
     * (back returns), the horizontal one opens the item's link; either sends the tap event.
     */
    private fun onItemClick(item: MyItem, viewHolder: MyViewHolder) {
        when (getLayoutType()) {
            LayoutType.Vertical -> {
                // A copy of this screen's arguments, so the new screen keeps the link and the
                // other keys while this screen's own bundle stays unchanged.
                val args = Bundle(arguments ?: Bundle())
                args.putSerializable(BUNDLE_KEY_LAYOUT_TYPE, LayoutType.Horizontal)
                // The tapped row's position at tap time; the horizontal screen scrolls to it once
                // its load ends.
                args.putInt(BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX, viewHolder.adapterPosition)
                val gson = YLGsonUtil.gson()
                args.putString(BUNDLE_KEY_TRANSITION_JSON, gson.toJson(item.originalJson))
                // The cache travels as a JSON string, and the new screen's onCreate reads it back.
                args.putString(BUNDLE_KEY_IMAGE_SIZE_CACHE, gson.toJson(imageSizeCache))
                val fragment = YLFavoriteFragment().apply { arguments = args }
                // addToBackStack lets back return to this vertical list; the new screen replaces
                // whatever is in R.id.content_fragment.
                parentFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.content_fragment, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            // An entry with no link, or whose first link has no href, opens nothing, though the
            // tap is still tracked below.
            LayoutType.Horizontal -> if (item.entry.link.firstOrNull()?.href.orEmpty().isNotEmpty()) {
                YLRedirectConfig.from(this).entry(item.entry).redirect()
            }
        }
        analyticsScreenType?.let { trackEventForListItemTapped(it, item.entry.id) }
    }

    /** Adds or removes [item] from the favorites; the list reloads when every screen is told. */
    private fun onToggleClick(item: MyItem) {
        val toggle = FavoriteToggleFlow(entryPoint, item.entry.id, requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting is what runs toggle.run. The emitted results are discarded, and the
            // launch ends with the view's lifecycle.
            channelFlow<Result<Boolean>> { toggle.run(this) }.collect {}
        }
    }

    private fun trackEventForListItemTapped(screenType: AnalyticsFavoriteScreenType, id: String) {
        AnalyticsManager.sendEventForFavoriteListItemTapped(screenType.name, id)
    }

    private inner class Adapter : RecyclerView.Adapter<MyViewHolder>() {
        var items: List<MyItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
            MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            holder.v.findViewById<TextView>(R.id.favorite_title)!!.text = item.entry.title
            // Listeners are set again on every bind, so a recycled row calls back with its current
            // item.
            holder.v.setOnClickListener { onItemClick(item, holder) }
            holder.v.findViewById<View>(R.id.favorite_toggle)!!.setOnClickListener { onToggleClick(item) }
        }
    }

    /**
     * Argument keys shared between the vertical list and the horizontal screen it opens.
     */
    companion object {
        const val BUNDLE_KEY_LAYOUT_TYPE = "BUNDLE_KEY_LAYOUT_TYPE"
        const val BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX = "BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX"
        const val BUNDLE_KEY_TRANSITION_JSON = "BUNDLE_KEY_TRANSITION_JSON"
        const val BUNDLE_KEY_IMAGE_SIZE_CACHE = "BUNDLE_KEY_IMAGE_SIZE_CACHE"
    }
}
