package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.ComponentActivity

/**
 * The news search screen: one search field. Submitting a word closes the screen with RESULT_OK
 * and, as its result, the news search URL (the intent's [EXTRA_SEARCH_URL]) with the word as its
 * "q" query; YLPrSearchActivityResultCallback opens it.
 */
class YLPrSearchActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchUrl = intent.getStringExtra(EXTRA_SEARCH_URL).orEmpty()
        val searchField = EditText(this).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, actionId, _ ->
                val word = view.text.toString().trim()
                if (actionId != EditorInfo.IME_ACTION_SEARCH || word.isEmpty() || searchUrl.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                val dest = Uri.parse(searchUrl).buildUpon().appendQueryParameter(QUERY_WORD, word).build()
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DESTINATION, dest.toString()))
                finish()
                true
            }
        }
        setContentView(searchField)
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
