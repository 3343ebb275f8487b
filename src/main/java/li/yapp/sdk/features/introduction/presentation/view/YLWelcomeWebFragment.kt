package li.yapp.sdk.features.introduction.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * Web page shown in the welcome (introduction) flow; its injected fields are those of
 * [YLCustomDetailFragment].
 */
@AndroidEntryPoint
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment()
