/*
 * Parses the feed in onCreateView and hands that list to ThumbnailAdapter in onViewCreated. The
 * adapter binds each cell and, on a tap, reports the cell's position to
 * thumbnailButtonClickListener. The listener is found in onAttach and cleared in onDetach, so taps
 * reach it only while the fragment is attached. Opening the entry is left to the listener.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * The home screen in the thumbnail-with-text style: the feed (JSON under the "feed" argument) as
 * a two-column grid of thumbnails, each with its entry's title. A tap is handed, with the
 * entry's index, to the parent fragment when it is an [OnThumbnailButtonClickListener].
 */
class YLHomeThumbnailFragment : YLBaseFragment() {

    /** Told which thumbnail was tapped. */
    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(v: View, itemIndex: Int)
    }

    @JvmField
    var thumbnailButtonClickListener: OnThumbnailButtonClickListener? = null

    private var entries: List<YLHomeJSON.Entry> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins, then the host activity; if neither implements the interface,
        // the listener is null and taps do nothing.
        thumbnailButtonClickListener = (parentFragment as? OnThumbnailButtonClickListener)
            ?: (context as? OnThumbnailButtonClickListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment holds no reference to a parent or activity it has left.
        thumbnailButtonClickListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.getString("feed")?.let { json ->
            entries = YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java).entry
        }
        val view = inflater.inflate(R.layout.fragment_home_thumbnail, container, false)
        YLCustomView.customFragmentView(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val grid = view.findViewById<GridView>(R.id.thumbnail_grid)!!
        // The adapter gets the list parsed in onCreateView, so an absent or empty feed gives an
        // empty grid.
        grid.adapter = ThumbnailAdapter(requireContext(), entries)
    }

    /** The grid's cells: the entry's image (cropped to the cell) and its title. */
    inner class ThumbnailAdapter(
        context: Context,
        entries: List<YLHomeJSON.Entry>,
    ) : ArrayAdapter<YLHomeJSON.Entry>(context, 0, entries) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled cell when the grid offers one, so every field below is set again
            // for the new entry.
            val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.cell_home_thumbnail, parent, false)
            val entry = getItem(position)
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            val textView = view.findViewById<TextView>(R.id.text_view)!!
            YLCustomView.customListViewCell(context, view)
            YLCustomView.customListViewCellText(context, textView)
            textView.text = entry?.title.orEmpty()
            // Cleared so a recycled cell never shows the previous entry's image while the new one
            // loads, or when this entry has none.
            imageView.setImageDrawable(null)
            entry?.content?.src?.takeIf { it.isNotEmpty() }?.let {
                YLGlideSupport.with(this@YLHomeThumbnailFragment).centerCrop(it, imageView)
            }
            // Replaced on every bind, so a recycled cell reports its current position, not the one
            // it was made for.
            view.setOnClickListener { v ->
                thumbnailButtonClickListener?.onThumbnailButtonClick(v, position)
            }
            return view
        }
    }
}
