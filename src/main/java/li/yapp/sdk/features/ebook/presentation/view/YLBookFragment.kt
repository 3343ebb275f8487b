package li.yapp.sdk.features.ebook.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The book screen: the list of book series and books.
 */
@AndroidEntryPoint
class YLBookFragment : YLBaseFragment()
