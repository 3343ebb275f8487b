/*
 * Defines the news detail's like cell and a helper that styles cell views for a flexbox list.
 * YLPrLikeCell builds a TextView. It binds the like text and a click that hands the cell to its
 * callback. Given its payload, it refreshes only the text; hasSameContents tells the list when a
 * like cell's values changed.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayoutManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.freelayout.data.YLBioCell

/** Full-width cell views with the page's padding and the design's cell colours. */
private fun <V : View> V.asFullWidthCell(): V = apply {
    // Full parent width makes each cell take a row of its own in the flexbox layout.
    layoutParams = FlexboxLayoutManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    val padding = resources.getDimensionPixelSize(R.dimen.news_cell_padding)
    // Vertical padding is half the side padding: 16px gives 16 left and right, 8 top and bottom.
    setPadding(padding, padding / 2, padding, padding / 2)
    YLCustomView.customListViewCell(context, this)
}

/**
 * An entry's like button, with its like [count]. [isLiked] and [count] change in place when the
 * member taps it (the callback's toggleLike); the view is then updated with the payload
 * [PAYLOAD_LIKE_TEXT].
 */
class YLPrLikeCell(
    override val cellId: String,
    val entryId: String,
    val title: String,
    val likeUrl: String,
    var count: Int,
    var isLiked: Boolean,
) : YLBioCell() {
    /**
     * Stays null until setCallback runs; taps before that do nothing.
     */
    private var callback: YLPrLikeViewModelCallback? = null

    fun setCallback(callback: YLPrLikeViewModelCallback) {
        this.callback = callback
    }

    override fun createView(parent: ViewGroup): View = TextView(parent.context).asFullWidthCell().apply {
        // getDimension already returns pixels, hence the pixel unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.news_body_text_size))
        YLCustomView.customListViewCellText(context, this)
    }

    override fun bindView(view: View) {
        bindLikeText(view as TextView)
        view.setOnClickListener { callback?.toggleLike(this) }
    }

    override fun bindPayload(view: View, payload: Any) {
        // Any other payload falls back to a full rebind.
        if (payload == PAYLOAD_LIKE_TEXT) bindLikeText(view as TextView) else bindView(view)
    }

    private fun bindLikeText(view: TextView) {
        view.text = view.context.getString(
            if (isLiked) R.string.news_liked_count else R.string.news_like_count,
            count,
        )
    }

    /**
     * Compares the like URL and the values the like text shows; title and entryId are left out.
     */
    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLPrLikeCell && other.likeUrl == likeUrl && other.count == count && other.isLiked == isLiked

    interface YLPrLikeViewModelCallback {
        fun toggleLike(cell: YLPrLikeCell)
    }

    companion object {
        /** The payload that asks for the like text only. */
        const val PAYLOAD_LIKE_TEXT = "update_like_cell_text"
    }
}
