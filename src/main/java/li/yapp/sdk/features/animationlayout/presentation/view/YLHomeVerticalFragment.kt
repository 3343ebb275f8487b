package li.yapp.sdk.features.animationlayout.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/**
 * Home screen whose entries scroll vertically; it has no injected fields.
 */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment()
