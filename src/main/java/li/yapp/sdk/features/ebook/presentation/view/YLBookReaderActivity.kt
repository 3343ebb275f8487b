/*
 * Turns the entry JSON from the launching intent into a YLBookData. It builds BookReaderViewModel
 * through the injected assisted factory with that data, and sets BookReaderScreen as the Compose
 * content.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * The e-book reader screen. The book detail screen opens it through YLRedirectConfig with the
 * chosen entry as JSON under YLRedirectConfig.EXTRA_ENTRY; the entry's "alternate" link (else its
 * first link) is the book ([bookData]): its href is where the reader reads the pages, its type
 * tells a PDF book from a book of page images. The screen is [BookReaderScreen], driven by
 * [viewModel], in the app's theme; closing it finishes the activity.
 */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    @Inject
    internal lateinit var viewModelFactory: BookReaderViewModel.ViewModelAssistedFactory

    private val bookData: YLBookData by lazy {
        // Example: links with rels self, then alternate, yield the second. With no alternate link
        // the first is used. A missing extra or an empty list gives an empty href and type.
        val link = intent.getStringExtra(YLRedirectConfig.EXTRA_ENTRY)
            ?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
            ?.link
            ?.let { links -> links.firstOrNull { it.rel == "alternate" } ?: links.firstOrNull() }
        YLBookData(requestUrl = link?.href.orEmpty(), contentType = link?.type.orEmpty())
    }

    internal val viewModel: BookReaderViewModel by viewModels {
        // The factory reads viewModelFactory, which only injection sets, so viewModel must not be
        // read before super.onCreate has run.
        BookReaderViewModel.provideFactory(this, viewModelFactory, bookData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is first read inside this composition, which runs after super.onCreate.
        setContent {
            YappliTheme {
                BookReaderScreen(readerViewModel = viewModel, finish = ::finish)
            }
        }
    }
}
