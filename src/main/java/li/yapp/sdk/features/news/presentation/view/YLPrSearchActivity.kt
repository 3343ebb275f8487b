/*
 * Builds the news search screen in code and returns the chosen search as its result. onCreate
 * reads the search URL extra and gets the search use case from the application's entry point. It
 * fills the history list once Room answers. The keyboard's search action and history taps share
 * one search lambda, which saves the word, adds it as the q query and finishes with the
 * destination.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * The news search screen: a search field over the words searched before (the history kept in
 * Room, a tap searches one again). Submitting a word keeps it in the history and closes the
 * screen with RESULT_OK and, as its result, the news search URL (the intent's [EXTRA_SEARCH_URL])
 * with the word as its "q" query; YLPrSearchActivityResultCallback opens it.
 */
class YLPrSearchActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty URL, and the keyboard search then does nothing.
        val searchUrl = intent.getStringExtra(EXTRA_SEARCH_URL).orEmpty()
        val useCase = EntryPoints.get(application, ApplicationEntryPoint::class.java).prSearchUseCase()
        // The word is kept in the history, then the screen closes with its destination.
        val search = { word: String ->
            lifecycleScope.launch {
                useCase.saveHistory(searchUrl, word)
                // appendQueryParameter encodes the word, so a space reaches the URL as %20.
                val dest = Uri.parse(searchUrl).buildUpon().appendQueryParameter(QUERY_WORD, word).build()
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DESTINATION, dest.toString()))
                // Finishing only after the save means the history holds the word before the caller
                // opens the results.
                finish()
            }
        }
        val searchField = EditText(this).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, actionId, _ ->
                val word = view.text.toString().trim()
                // Returning false leaves the action to the system: another action, a blank word or
                // no search URL starts no search.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || word.isEmpty() || searchUrl.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                search(word)
                true
            }
        }
        val history = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        val historyList = ListView(this).apply {
            adapter = history
            setOnItemClickListener { _, _, position, _ -> history.getItem(position)?.let { search(it) } }
        }
        // Loaded in the background; addAll notifies the list once the words arrive.
        lifecycleScope.launch { history.addAll(useCase.getHistory(searchUrl)) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(searchField)
            addView(historyList)
        })
    }

    companion object {
        const val EXTRA_SEARCH_URL = "search_url"
        const val EXTRA_DESTINATION = "destination"
        private const val QUERY_WORD = "q"

        fun createIntent(context: Context, searchUrl: String): Intent =
            Intent(context, YLPrSearchActivity::class.java).putExtra(EXTRA_SEARCH_URL, searchUrl)

        /** The destination in a result of this screen; null when it carries none. */
        fun parseActivityResult(intent: Intent): Uri? =
            intent.getStringExtra(EXTRA_DESTINATION)?.let { Uri.parse(it) }
    }
}
