package li.yapp.sdk.features.freelayout.data

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayoutManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.model.gson.YLLink

/** Full-width cell views (in the pages' flexbox list) with the design's cell colours. */
internal fun <V : View> V.asBioCell(): V = apply {
    layoutParams = FlexboxLayoutManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    setPadding(padding, padding / 2, padding, padding / 2)
    YLCustomView.customListViewCell(context, this)
}

/** A button for [link] that asks [onClick] to open it. */
internal fun linkButton(parent: ViewGroup, link: YLLink, onClick: (YLLink) -> Unit): Button =
    Button(parent.context).apply {
        isAllCaps = false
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

    override fun createView(parent: ViewGroup): View = LinearLayout(parent.context).asBioCell().apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { YLCustomView.customListViewCellText(context, this) })
        addView(TextView(context).apply { YLCustomView.customListViewCellDetailText(context, this) })
    }

    override fun bindView(view: View) {
        val layout = view as LinearLayout
        (layout.getChildAt(0) as TextView).apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        (layout.getChildAt(1) as TextView).apply {
            text = summary
            visibility = if (summary.isEmpty()) View.GONE else View.VISIBLE
        }
        val link = link
        if (link == null || link.href.isEmpty()) {
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            view.setOnClickListener { callback?.redirect(link) }
        }
    }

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
        layout.removeAllViews()
        links.forEach { link ->
            layout.addView(
                linkButton(layout, link) { callback?.redirect(it) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
    }

    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioDividedCell && other.links.map { it.href to it.title } == links.map { it.href to it.title }

    interface YLBioDividedViewModelCallback {
        fun redirect(link: YLLink)
    }
}

/** The entry's [links] in a row that scrolls sideways. */
class YLBioCarouselCell(
    override val cellId: String,
    val links: List<YLLink>,
) : YLBioCell() {
    private var callback: YLBioCarouselViewModelCallback? = null

    fun setCallback(callback: YLBioCarouselViewModelCallback) {
        this.callback = callback
    }

    override fun createView(parent: ViewGroup): View = HorizontalScrollView(parent.context).asBioCell().apply {
        isHorizontalScrollBarEnabled = false
        addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
    }

    override fun bindView(view: View) {
        val row = (view as HorizontalScrollView).getChildAt(0) as LinearLayout
        row.removeAllViews()
        links.forEach { link -> row.addView(linkButton(row, link) { callback?.redirect(it) }) }
    }

    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioCarouselCell && other.links.map { it.href to it.title } == links.map { it.href to it.title }

    interface YLBioCarouselViewModelCallback {
        fun redirect(link: YLLink)
    }
}
