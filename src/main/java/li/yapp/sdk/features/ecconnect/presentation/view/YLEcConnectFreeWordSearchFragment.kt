/*
 * Builds a keyword field, a search button and a list of past keywords, all in code. Any of the
 * three ends in search. search saves the keyword through the repository and sends it, trimmed, as
 * a fragment result under REQUEST_KEY. It then pops this screen, returning to the screen that
 * listens for that key. The repository is looked up from the application's Hilt entry point on
 * each use, not injected. The history is read in a coroutine tied to the view and appended below
 * the button when it arrives.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * The EC Connect free-word search screen, with its search history: the word entered (or one of
 * the history) is remembered and given to the search screen.
 */
@AndroidEntryPoint
class YLEcConnectFreeWordSearchFragment : YLBaseFragment() {

    /**
     * Looked up on every access. Because of requireContext, it can be read only while the fragment
     * is attached.
     */
    private val repository
        get() = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java).ecConnectFreeWordSearchRepository()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val keyword = EditText(context).apply {
            setHint(R.string.ecconnect_search_keyword)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Prefills the keyword given to newInstance; a fragment without arguments starts
            // empty.
            setText(arguments?.getString(ARGS_KEYWORD))
            // Any editor action, not only the search action, starts the search and is reported as
            // handled.
            setOnEditorActionListener { view, _, _ ->
                search(view.text.toString())
                true
            }
        }
        list.addView(keyword)
        list.addView(Button(context).apply {
            setText(R.string.ecconnect_search_button)
            setOnClickListener { search(keyword.text.toString()) }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getHistory().forEach { word ->
                list.addView(TextView(context).apply {
                    text = word
                    setPadding(32, 32, 32, 32)
                    setOnClickListener { search(word) }
                })
            }
        }
        return ScrollView(context).apply { addView(list) }
    }

    /** Remembers [keyword] and gives it to the search screen, which this returns to. */
    private fun search(keyword: String) {
        lifecycleScope.launch {
            repository.save(keyword)
            // save gets the text as typed, while the result carries it trimmed: "  shoes " is
            // saved as typed and sent as "shoes".
            setFragmentResult(REQUEST_KEY, bundleOf(ARGS_KEYWORD to keyword.trim()))
            // Pops only after the result is set, so the listening screen receives it when it is
            // shown again.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /** The key of the result this screen gives. */
        const val REQUEST_KEY = "ecconnect_free_word_search"
        /**
         * The key of the keyword, both in this screen's arguments and in its result.
         */
        const val ARGS_KEYWORD = "keyword"

        /** The free-word search, showing [keyword] entered. */
        fun newInstance(keyword: String): YLEcConnectFreeWordSearchFragment =
            YLEcConnectFreeWordSearchFragment().apply { arguments = bundleOf(ARGS_KEYWORD to keyword) }
    }
}
