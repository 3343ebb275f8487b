/*
 * Holds the three plain cell kinds of a free-layout page and the helpers they share. Each cell
 * builds a bare view in createView, and bindView fills it from the cell's fields, so a recycled
 * view made by another cell of the same kind shows this cell's content. A tap never opens a link
 * here: the YLLink goes to the callback set through setCallback, and until one is set a tap does
 * nothing. hasSameContents compares only what the view shows, and the adapter's diff uses it to
 * skip rebinding.
 */
package li.yapp.sdk.features.freelayout.data

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder
import li.yapp.sdk.model.gson.YLLink
import viewholder.RecyclerScrollAction

/** Full-width cell views (in a flexbox list, or any other) with the design's cell colours. */
internal fun <V : View> V.asBioCell(): V = apply {
    // Flexbox layout params at full width, so the cell takes a whole line of a flexbox list.
    layoutParams = FlexboxLayoutManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    // 12 dp in pixels, truncated: at a density of 2.0 this gives 24 px at the sides and 12 px
    // above and below.
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    setPadding(padding, padding / 2, padding, padding / 2)
    YLCustomView.customListViewCell(context, this)
}

/** A button for [link] that asks [onClick] to open it. */
internal fun linkButton(parent: ViewGroup, link: YLLink, onClick: (YLLink) -> Unit): Button =
    Button(parent.context).apply {
        // Keeps the link title in the case it was written in.
        isAllCaps = false
        // A link with an empty title shows its href instead.
        text = link.title.ifEmpty { link.href }
        setOnClickListener { onClick(link) }
    }

/** A cell of text: the entry's [title] and [summary]; a tap opens [link] when there is one. */
class YLBioNormalCell(
    override val cellId: String,
    val title: String,
    val summary: String,
    val link: YLLink?,
) : YLBioCell() {
    private var callback: YLBioNormalViewModelCallback? = null

    fun setCallback(callback: YLBioNormalViewModelCallback) {
        this.callback = callback
    }

    /**
     * Child 0 is the title and child 1 the summary; bindView finds them by these indexes.
     */
    override fun createView(parent: ViewGroup): View = LinearLayout(parent.context).asBioCell().apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { YLCustomView.customListViewCellText(context, this) })
        addView(TextView(context).apply { YLCustomView.customListViewCellDetailText(context, this) })
    }

    override fun bindView(view: View) {
        val layout = view as LinearLayout
        (layout.getChildAt(0) as TextView).apply {
            text = title
            // An empty text is hidden so that it leaves no blank line.
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        (layout.getChildAt(1) as TextView).apply {
            text = summary
            visibility = if (summary.isEmpty()) View.GONE else View.VISIBLE
        }
        // Copied to a local so the null check below smart-casts it and the listener captures this
        // value.
        val link = link
        if (link == null || link.href.isEmpty()) {
            // Setting a listener makes a view clickable, so a recycled view that had a link must
            // be cleared and made unclickable again.
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            view.setOnClickListener { callback?.redirect(link) }
        }
    }

    /**
     * This cell does not show the link's title, so only its href is compared.
     */
    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioNormalCell && other.title == title && other.summary == summary &&
            other.link?.href == link?.href

    interface YLBioNormalViewModelCallback {
        fun redirect(link: YLLink)
    }
}

/** The entry's [links] side by side, as buttons of equal width. */
class YLBioDividedCell(
    override val cellId: String,
    val links: List<YLLink>,
) : YLBioCell() {
    private var callback: YLBioDividedViewModelCallback? = null

    fun setCallback(callback: YLBioDividedViewModelCallback) {
        this.callback = callback
    }

    override fun createView(parent: ViewGroup): View = LinearLayout(parent.context).asBioCell().apply {
        orientation = LinearLayout.HORIZONTAL
    }

    override fun bindView(view: View) {
        val layout = view as LinearLayout
        // A recycled row may still hold another cell's buttons, so they are removed before this
        // cell's buttons are added.
        layout.removeAllViews()
        // Width 0 with weight 1 splits the row evenly: three links get a third each, and no links
        // leave the row empty.
        links.forEach { link ->
            layout.addView(
                linkButton(layout, link) { callback?.redirect(it) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
    }

    /**
     * Counts as the same content when the (href, title) pairs match in the same order, since those
     * are what the buttons show.
     */
    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioDividedCell && other.links.map { it.href to it.title } == links.map { it.href to it.title }

    interface YLBioDividedViewModelCallback {
        fun redirect(link: YLLink)
    }
}

/**
 * The entry's [links] in a row that scrolls sideways, moving on by one link every
 * [AUTO_SCROLL_SECONDS] seconds while it is shown.
 */
class YLBioCarouselCell(
    override val cellId: String,
    val links: List<YLLink>,
) : YLBioCell() {
    private var callback: YLBioCarouselViewModelCallback? = null

    fun setCallback(callback: YLBioCarouselViewModelCallback) {
        this.callback = callback
    }

    override fun createView(parent: ViewGroup): View = HorizontalRecyclerView(parent.context).asBioCell().apply {
        isHorizontalScrollBarEnabled = false
        // One scroll action and one listener are made per view here and kept across every bind of
        // that view.
        val scrollAction = RecyclerScrollAction(this)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // The running timer of this view, or null while the view is off screen.
            private var ticks: Disposable? = null

            override fun onViewAttachedToWindow(view: View) {
                // Ticks on the main thread every 3 seconds, the first tick 3 seconds after
                // attaching, and passes the tick count (0, 1, 2, ...) to the scroll action; each
                // attach starts the count again from 0.
                ticks = Observable.interval(AUTO_SCROLL_SECONDS, AUTO_SCROLL_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { scrollAction.invoke(it) }
            }

            override fun onViewDetachedFromWindow(view: View) {
                // Stops the timer so that a detached or recycled row does not go on scrolling.
                ticks?.dispose()
                ticks = null
            }
        })
    }

    /**
     * Each bind gives the row a new adapter over this cell's links, so a recycled row drops the
     * links it showed before.
     */
    override fun bindView(view: View) {
        (view as HorizontalRecyclerView).adapter = LinkAdapter(links) { callback?.redirect(it) }
    }

    /** One button a link. */
    private class LinkAdapter(
        private val links: List<YLLink>,
        private val onClick: (YLLink) -> Unit,
    ) : RecyclerView.Adapter<YLBioViewHolder>() {
        override fun getItemCount(): Int = links.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder =
            YLBioViewHolder(FrameLayout(parent.context))

        override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
            val frame = holder.itemView as FrameLayout
            // The frame is emptied first so that a recycled holder never shows two buttons.
            frame.removeAllViews()
            frame.addView(linkButton(frame, links[position], onClick))
        }
    }

    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioCarouselCell && other.links.map { it.href to it.title } == links.map { it.href to it.title }

    interface YLBioCarouselViewModelCallback {
        fun redirect(link: YLLink)
    }

    private companion object {
        /** How long the row rests on a link before it moves on. */
        const val AUTO_SCROLL_SECONDS = 3L
    }
}
