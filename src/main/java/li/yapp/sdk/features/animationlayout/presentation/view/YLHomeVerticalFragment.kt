/*
 * Parses the feed in onCreateView. In onViewCreated it gives the list a HomeListAdapter over those
 * entries and a HomeItemClickListener, which reads the tapped row's entry back from that adapter.
 * Rows show each image fitted to the list's width.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * Home screen whose entries scroll vertically; it has no injected fields. The feed (JSON under the
 * "feed" argument) is a list of full-width images that fade in one after the other; a tap opens
 * the row's entry.
 */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {

    private var entries: List<YLHomeJSON.Entry> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.getString("feed")?.let { json ->
            entries = YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java).entry
        }
        val view = inflater.inflate(R.layout.fragment_home_horizontal, container, false)
        YLCustomView.customFragmentView(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.home_list)!!
        listView.adapter = HomeListAdapter()
        listView.onItemClickListener = HomeItemClickListener(this)
    }

    /** The rows: the entry's image at its own height, fading in 300 ms after the row above. */
    inner class HomeListAdapter : ArrayAdapter<YLHomeJSON.Entry>(requireContext(), 0, entries) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The fade starts only on newly inflated rows, so a recycled row scrolling back into
            // view does not fade in again.
            val view = convertView
                ?: layoutInflater.inflate(R.layout.cell_home_list, parent, false).also {
                    val anim = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 500
                    // Staggers rows 300 ms apart up to row 7: row 3 starts after 900 ms, and every
                    // row from 8 on starts after 2400 ms.
                    anim.startOffset = (if (position < 8) position * 300 else 2400).toLong()
                    it.startAnimation(anim)
                }
            val imageView = view.findViewById<ImageView>(R.id.image_view)!!
            // The row is as tall as its image at the list's width.
            imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With a wrap-content height, adjustViewBounds lets the view take the image's aspect
            // ratio: a 1200 by 600 image in a 1080 px wide list gets 540 px.
            imageView.adjustViewBounds = true
            // Cleared so a recycled row does not show the last entry's image while the new one
            // loads.
            imageView.setImageDrawable(null)
            getItem(position)?.content?.src?.takeIf { it.isNotEmpty() }?.let {
                YLGlideSupport.with(this@YLHomeVerticalFragment).fitCenter(it, imageView)
            }
            return view
        }
    }
}
