/*
 * Builds its views in code: a full-size container, with a centered progress bar and an error panel
 * stacked over it. It renders the view model's state while the activity is at least started. A
 * Prepared state starts the first load, Loading shows the progress bar and Error shows the error
 * panel. Loaded sets the activity title and puts a YLPDFFragment with the PDF's URL into the
 * container once.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.model.gson.YLEntry

/**
 * Reads a book in the PDF.js viewer. It is opened through YLRedirectConfig with the book's entry
 * as JSON under YLRedirectConfig.EXTRA_ENTRY; the entry's first link is the book's API URL
 * ([apiUrl]). [viewModel] loads the book from there; its PDF is then shown by a [YLPDFFragment],
 * and a failed load shows a message with a reload button.
 */
@AndroidEntryPoint
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {

    internal val viewModel: PdfJsReaderViewModel by viewModels()

    /** The book's API URL: the href of the first link of the entry this activity was opened with. */
    val apiUrl: String by lazy {
        // A missing extra, an entry without links or a link without an href all give an empty
        // string.
        intent.getStringExtra(YLRedirectConfig.EXTRA_ENTRY)
            ?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href
            .orEmpty()
    }

    private lateinit var container: FrameLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id lets the fragment manager restore the viewer into this container after
        // recreation. It also lets render find the viewer with findFragmentById.
        container = FrameLayout(this).apply { id = R.id.pdf_js_reader_container }
        progressBar = ProgressBar(this)
        errorView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(TextView(this@YLPdfJsReaderActivity).apply {
                setText(R.string.reload_data_error_message)
                gravity = Gravity.CENTER
            })
            addView(Button(this@YLPdfJsReaderActivity).apply {
                setText(R.string.common_text_reload)
                // Retry asks for the same apiUrl again, and the resulting state comes back through
                // render.
                setOnClickListener { viewModel.loadData(apiUrl) }
            })
        }
        // Later children of a FrameLayout draw on top, so the progress bar and error panel cover
        // the viewer.
        setContentView(FrameLayout(this).apply {
            addView(container, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(progressBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            addView(errorView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        })

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on the next start, so no view is
            // touched while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(it) }
            }
        }
    }

    private fun render(state: PdfJsReaderViewModel.State) {
        // Both are hidden for any other state. For example, Loaded hides the progress bar before
        // the viewer is shown.
        progressBar.visibility = if (state is PdfJsReaderViewModel.State.Loading) View.VISIBLE else View.GONE
        errorView.visibility = if (state is PdfJsReaderViewModel.State.Error) View.VISIBLE else View.GONE
        when (state) {
            // Nothing asked yet (a new screen): ask for the book.
            PdfJsReaderViewModel.State.Prepared -> viewModel.loadData(apiUrl)
            is PdfJsReaderViewModel.State.Loaded -> {
                // This is the activity's own title, shown in its action bar if it has one.
                title = state.data.title
                // A recreated activity has its viewer back from the fragment manager already.
                if (supportFragmentManager.findFragmentById(container.id) == null) {
                    val fragment = YLPDFFragment().apply { arguments = bundleOf("url" to state.data.pdfUrl) }
                    supportFragmentManager.beginTransaction()
                        .replace(container.id, fragment)
                        .commit()
                }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Short aliases of the platform sizes, used by the layout params above.
         */
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
