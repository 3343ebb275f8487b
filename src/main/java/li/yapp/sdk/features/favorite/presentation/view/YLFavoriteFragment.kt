package li.yapp.sdk.features.favorite.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Screen listing the user's favorites; it has no injected fields.
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment()
