/*
 * Makes the search cell of a free-layout page. createView builds an input box with a search button
 * beside it. bindView fills both from the cell and routes three ways of searching (the IME action,
 * the Enter key and the button) into one search method. search stores the trimmed term in keyword,
 * hides the keyboard and hands the built search link to the callback; keyword is also the text
 * shown again on a later bind.
 */
package li.yapp.sdk.features.freelayout.data

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import app.ebook.callbacks.BookItemClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.model.gson.YLLink

/**
 * A search box: [hint] in the empty box, the terms searched before on the same site ([history])
 * offered as the user types or taps the box, and a search button. A search opens the search link
 * [defaultHref] with the term added as its "keyword" query parameter; choosing a history term
 * puts it in [keyword] and tells the callback (historyItemClick).
 */
class YLBioSearchBarCell(
    override val cellId: String,
    val hint: String,
    val defaultHref: String,
    val linkTitle: String,
    val history: List<String>,
) : YLBioCell() {

    /** The term last typed or chosen from the history. */
    @JvmField
    var keyword: String = ""

    @JvmField
    var callback: YLBioSearchBarViewModelCallback? = null

    fun setCallback(callback: YLBioSearchBarViewModelCallback) {
        this.callback = callback
    }

    /** The link that searches for [text]. */
    fun searchLink(text: String): YLLink = YLLink().apply {
        // Uri.Builder encodes the term and appends it after any query the link already has: a
        // defaultHref of "search?url=a" with the term "red shoes" gives
        // "search?url=a&keyword=red%20shoes".
        href = Uri.parse(defaultHref).buildUpon().appendQueryParameter(QUERY_KEYWORD, text).build().toString()
        title = linkTitle
    }

    override fun createView(parent: ViewGroup): View = LinearLayout(parent.context).asBioCell().apply {
        orientation = LinearLayout.HORIZONTAL
        addView(
            YLAutoCompleteTextView(context).apply {
                isSingleLine = true
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                // Suggestions appear from the first typed character.
                threshold = 1
            },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
        )
        addView(Button(context).apply {
            isAllCaps = false
            setText(R.string.bio_search_button)
        })
    }

    override fun bindView(view: View) {
        val layout = view as LinearLayout
        val input = layout.getChildAt(0) as YLAutoCompleteTextView
        val button = layout.getChildAt(1) as Button
        input.hint = hint
        // Puts back the term last searched or chosen, so a view rebound after scrolling keeps it.
        input.setText(keyword)
        input.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, history))
        input.onItemClickListener = BookItemClickListener(1, this)
        // When there is any history, a tap on the box opens the list at once, without typing.
        input.setOnClickListener { if (history.isNotEmpty()) input.showDropDown() }
        // Returns whether the action was a search, so only searches are consumed and other editor
        // actions keep their usual handling.
        input.setOnEditorActionListener { _, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSearch) search(input)
            isSearch
        }
        button.setOnClickListener { search(input) }
    }

    private fun search(input: YLAutoCompleteTextView) {
        // Stored before the callback check, so the term is kept even when no callback is set.
        keyword = input.text.toString().trim()
        val callback = callback ?: return
        // The keyboard is hidden on every search attempt, even one that then stops for an empty
        // term.
        callback.hideSoftwareKeyboard(input)
        // An empty term, or a cell with no search link, opens nothing.
        if (keyword.isEmpty() || defaultHref.isEmpty()) return
        callback.redirectFromSearchEntry(searchLink(keyword), defaultHref, keyword)
    }

    /**
     * Compares what decides the view: the hint, the search link, and the offered history in order.
     */
    override fun hasSameContents(other: YLBioCell): Boolean =
        other is YLBioSearchBarCell && other.hint == hint && other.defaultHref == defaultHref &&
            other.history == history

    interface YLBioSearchBarViewModelCallback {
        fun hideSoftwareKeyboard(searchView: View)
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun historyItemClick()
    }

    companion object {
        /** The query parameter of the search link that carries the term. */
        const val QUERY_KEYWORD = "keyword"
    }
}
