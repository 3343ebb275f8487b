/*
 * Rebuilds the book fragment's horizontal pager from series data. It gives each cell an image
 * button bound to that cell, centers the pages with side padding, and refills the adapter with the
 * same cells. Null data or a missing binding leaves everything unchanged.
 */
package app.ebook.callbacks

import android.widget.ImageButton
import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.max
import kotlin.math.roundToInt

class BookSeriesObserver(private val fragment: YLBookFragment) : Observer<YLBookSeriesData?> {

    override fun onChanged(data: YLBookSeriesData?) {
        if (data == null) {
            return
        }
        data.toString()
        val binding = fragment.binding ?: return
        fragment.title = data.title ?: ""
        fragment.feedId = data.feedId
        // Clearing first stops a repeated emission from appending duplicate pages.
        binding.scrollContent.removeAllViews()
        data.cells.forEach {
            val b = fragment.inflater.inflate(R.layout.pager_book, binding.scrollContent, false) as ImageButton
            YLGlideSupport.with(fragment).fitCenter(it.imageUrl, b)
            b.setOnClickListener(
                BookSeriesClickListener(
                    fragment,
                    data,
                    it
                )
            )
            binding.scrollContent.addView(b)
        }

        // Padding and paging are reset before measuring, so padding from an earlier emission does
        // not enlarge the measured width.
        binding.scrollContent.setPadding(0, 0, 0, 0)
        binding.scrollView.enablePaging(0f)
        binding.scrollContent.measure(0, 0)
        val contentW = binding.scrollContent.measuredWidth
        val displayW = YLWindowUtil.getDisplayWidth(fragment.activity)
        // Integer average child width, with max guarding an empty list. For example, 900 px over 3
        // cells gives 300, and a 1080 px display gives 390 px padding per side, centering each
        // page.
        val pageW = (contentW / max(data.cells.size, 1)).toFloat()
        val padding = ((displayW - pageW) / 2).roundToInt()
        binding.scrollContent.setPadding(padding, 0, padding, 0)
        binding.scrollView.enablePaging(pageW)

        fragment.adapter?.clear()
        fragment.adapter?.addAll(data.cells)
    }

}
