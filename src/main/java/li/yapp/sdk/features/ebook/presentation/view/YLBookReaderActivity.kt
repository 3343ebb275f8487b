package li.yapp.sdk.features.ebook.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/**
 * The e-book reader screen. The book detail screen opens it through YLRedirectConfig with the
 * chosen entry as JSON under YLRedirectConfig.EXTRA_ENTRY; the reading screen itself is not
 * written here.
 */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity()
