package li.yapp.sdk.features.news.presentation.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.model.gson.YLLink

/** Full-width cell views with the page's padding and the design's cell colours. */
private fun <V : View> V.asFullWidthCell(): V = apply {
    layoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    val padding = resources.getDimensionPixelSize(R.dimen.news_cell_padding)
    setPadding(padding, padding / 2, padding, padding / 2)
    YLCustomView.customListViewCell(context, this)
}

/** A block's heading ([isHeading]) or text. */
data class YLPrTextCell(
    override val cellId: String,
    val text: String,
    val isHeading: Boolean,
) : YLBioCell() {
    override val viewType: Int
        get() = if (isHeading) VIEW_TYPE_HEADING else VIEW_TYPE_TEXT

    override fun createView(parent: ViewGroup): View = TextView(parent.context).asFullWidthCell().apply {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(if (isHeading) R.dimen.news_heading_text_size else R.dimen.news_body_text_size),
        )
        if (isHeading) {
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            YLCustomView.customListViewCellText(context, this)
        } else {
            YLCustomView.customListViewCellDetailText(context, this)
        }
    }

    override fun bindView(view: View) {
        (view as TextView).text = text
    }

    private companion object {
        val VIEW_TYPE_HEADING = "YLPrTextCell.heading".hashCode()
        val VIEW_TYPE_TEXT = "YLPrTextCell.text".hashCode()
    }
}

/** A button for one of a block's links; [onClick] opens it. */
class YLPrLinkCell(
    override val cellId: String,
    val link: YLLink,
    private val onClick: (YLLink) -> Unit,
) : YLBioCell() {
    override fun createView(parent: ViewGroup): View = Button(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        isAllCaps = false
    }

    override fun bindView(view: View) {
        (view as Button).text = link.title.ifEmpty { link.href }
        view.setOnClickListener { onClick(link) }
    }

    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLPrLinkCell && other.link.href == link.href && other.link.title == link.title
}

/**
 * A block's like button, with its like [count]. [isLiked] and [count] change in place when the
 * member taps it ([onClick]); the view is then updated with the payload [PAYLOAD_LIKE_TEXT].
 */
class YLPrLikeCell(
    override val cellId: String,
    val entryId: String,
    val title: String,
    val likeUrl: String,
    var count: Int,
    var isLiked: Boolean,
    private val onClick: (YLPrLikeCell) -> Unit,
) : YLBioCell() {
    override fun createView(parent: ViewGroup): View = TextView(parent.context).asFullWidthCell().apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_body_text_size))
        YLCustomView.customListViewCellText(context, this)
    }

    override fun bindView(view: View) {
        bindLikeText(view as TextView)
        view.setOnClickListener { onClick(this) }
    }

    override fun bindPayload(view: View, payload: Any) {
        if (payload == PAYLOAD_LIKE_TEXT) bindLikeText(view as TextView) else bindView(view)
    }

    private fun bindLikeText(view: TextView) {
        view.text = view.context.getString(
            if (isLiked) R.string.news_liked_count else R.string.news_like_count,
            count,
        )
    }

    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLPrLikeCell && other.likeUrl == likeUrl && other.count == count && other.isLiked == isLiked

    companion object {
        /** The payload that asks for the like text only. */
        const val PAYLOAD_LIKE_TEXT = "update_like_cell_text"
    }
}
