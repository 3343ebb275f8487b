/*
 * Hosts an in-app browser page by wrapping a YLCustomDetailFragment child, which owns the WebView,
 * under a Compose toolbar with back, forward, reload and close buttons. onCreateView builds a link
 * and entry from the url argument, adds or reuses the child and keeps a reference to it.
 * onViewCreated then collects the child's flows while the view is at least STARTED, sending
 * navigation state through TabWebViewViewModel to the toolbar and progress values straight to the
 * progress bar. The toolbar buttons are small function objects; the close action reports back
 * through the fragment result API and may finish the host activity.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * YL_CUSTOM_DETAIL画面の代わりに表示するWebViewタブ
 *
 * アプリ内ブラウザにタブ機能のようなUIを取り入れたもの
 */
@AndroidEntryPoint
class TabWebViewFragment: Hilt_TabWebViewFragment() {

    /**
     * Hiltで注入される依存
     * - [applicationDesignSettingsUseCase]
     * - [gson]
     */
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment, so the canGoBack and canGoForward states the toolbar reads outlive
     * view recreation.
     */
    private val viewModel by viewModels<TabWebViewViewModel>()

    // WebViewを含むフラグメント
    private var detailFragment: YLCustomDetailFragment? = null
    /**
     * Valid only between onCreateView and onDestroyView, so later reads use safe calls.
     */
    private var binding: FragmentTabWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment framework attaches the returned root.
        val viewBinding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        binding = viewBinding

        // URLを引数から取得
        val url = arguments?.getString(ARGS_URL)

        val link = YLLink()
        link.href = url ?: ""
        // A null url falls back to an empty string both for the href and for the isWebViewLink
        // check that picks between the two type values.
        link.type = if(YLAPIUtil.isWebViewLink(requireContext(), url ?: "")) "application/json" else "text/html"
        val entry = YLCommonEntry.makeFakeEntry(link)

        //YL_CUSTOM_DETAILのFragmentを追加
        val newDetailFragment = viewBinding.customDetailFragment.let { container ->
            (childFragmentManager.findFragmentById(container.id) as? YLCustomDetailFragment).let { fragment ->
                if (fragment == null) {
                    // The child is created only when none exists in the container, because after
                    // recreation the child fragment manager restores the earlier child and a
                    // second add would stack a duplicate.
                    val custom = YLCustomDetailFragment()
                    val arg = Bundle()
                    // The child receives its input as Gson JSON strings under the keys entry and
                    // link.
                    arg.putString("entry", gson.toJson(entry))
                    arg.putString("link", gson.toJson(link))
                    custom.arguments = arg

                    childFragmentManager.beginTransaction().add(
                        container.id,
                        custom
                    ).commit()

                    custom
                } else {
                    fragment
                }
            }
        }
        // Must be set before onViewCreated runs, because every collector there reads this field; a
        // Bundle lacking the swipe flag reads false and disables swipe refresh, while null
        // arguments leave it enabled.
        detailFragment = newDetailFragment

        // スワイプ更新が無効に指定されていたら
        if(arguments?.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH) == false) {
            // スワイプ更新の無効化
            detailFragment?.disableSwipeLayout()
        }

        // Starts visible until the child's visibleProgressBarFlow reports otherwise.
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.toolbar.setContent {
            WebViewTab()
        }

        return viewBinding.root
    }

    @Composable
    private fun WebViewTab(
    ){
        // collectAsState recomposes the tab bar whenever the view model updates these states.
        val canGoBack by viewModel.canGoBack.collectAsState()
        val canGoForward by viewModel.canGoForward.collectAsState()

        WebViewTabBar(
            null,
            goBackWebViewAction = GoBackWebViewAction(this),
            canGoBack = canGoBack,
            goForwardWebViewAction = GoForwardWebViewAction(this),
            canGoForward = canGoForward,
            dismissWebViewAction = DismissFragmentAction(this),
            isDisplayDismissButton = true,
            reloadWebViewAction =  ReloadWebViewAction(this),
            isDisplayReloadButton = true
        )
    }

    /**
     * Clearing both references keeps this fragment from holding the old view and child after its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        detailFragment = null
    }

    /**
     * `YLCustomDetailFragment`から各種状態を受け取る
     *
     * - [YLCustomDetailFragment.progressFlow]
     * - [YLCustomDetailFragment.visibleProgressBarFlow]
     * - [YLCustomDetailFragment.enableGoBackFlow]
     * - [YLCustomDetailFragment.enableGoForwardFlow]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels all five collectors when the view stops and relaunches them on
        // each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    // combine emits only after both flows have emitted at least once; if
                    // detailFragment is null the chain yields null and this coroutine ends without
                    // collecting.
                    detailFragment?.let { combine(it.enableGoBackFlow, it.visibleProgressBarFlow, GoBackEnabledCombiner()) }?.collect {
                        viewModel.updateCanGoBack(it)
                    }
                }
                launch {
                    detailFragment?.let { combine(it.enableGoForwardFlow, it.visibleProgressBarFlow, GoForwardEnabledCombiner()) }?.collect {
                        viewModel.updateCanGoForward(it)
                    }
                }
                launch {
                    detailFragment?.progressFlow?.collect {
                        binding?.progressBar?.updateProgressWithAnimation(it)
                    }
                }
                launch {
                    detailFragment?.visibleProgressBarFlow?.collect {
                        binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // SRC_IN tints the progress drawable with the back button color, and it is
                    // reapplied on every emitted settings value.
                    applicationDesignSettingsUseCase.observe().collect {
                        // WebView読み込みバーにナビゲーションバーの戻るボタン色を適用
                        binding?.progressBar?.progressDrawable?.setColorFilter(
                            it.navigationBar.backButtonColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * [Bundle]のキー
         */
        const val KEY_BUNDLE = "tabwebview_bundle_key"

        /**
         * 引数 アクセスするURLへのキー
         */
        const val ARGS_URL = "url"

        /**
         * 引数 スワイプ更新を有効化するかどうか フラグのキー
         */
        const val ARGS_ENABLE_SWIPE_TO_REFRESH = "enable_swipe_to_refresh"

        /**
         * 引数 Fragmentを終了したあと親Activityも終了させるか のフラグキー
         */
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"

        /**
         * 通知されるリクエストキー
         */
        const val REQUEST_KEY = "request_key"

        /**
         * WebViewを閉じたことを通知するための識別子
         */
        const val RESULT_CLOSE = "close"

        /**
         * コンストラクタ : [url]を自動入力する
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null
        ) = TabWebViewFragment().apply {
            // A null requestKey is stored as null, which makes the close action skip the fragment
            // result.
            arguments = Bundle().apply {
                putString(ARGS_URL, url)
                putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                putString(REQUEST_KEY, requestKey)
            }
        }
    }
}

/**
 * Close button handler that reads its behaviour from the fragment's arguments at click time, so
 * the values packed by newInstance decide what happens.
 */
class DismissFragmentAction(
    private val fragment: Fragment
): ()-> Unit{
    /**
     * Posts the close result under the caller's request key (when one was given), then finishes
     * the activity unless finish_activity_on_dismiss is false.
     */
    override fun invoke() {
        val requestKey = fragment.arguments?.getString(TabWebViewFragment.REQUEST_KEY)
        // The true default applies only when arguments are null; a Bundle missing the key returns
        // false from getBoolean.
        val finishActivityOnDismiss = fragment.arguments?.getBoolean(TabWebViewFragment.ARGS_FINISH_ACTIVITY_ON_DISMISS) ?: true
        if (requestKey != null) {
            // The result Bundle maps KEY_BUNDLE to RESULT_CLOSE, so a listener on the same request
            // key can recognise a close.
            fragment.setFragmentResult(requestKey, bundleOf(TabWebViewFragment.KEY_BUNDLE to TabWebViewFragment.RESULT_CLOSE))
        }
        if (finishActivityOnDismiss) {
            fragment.requireActivity().finish()
        }
    }
}

/**
 * 戻るが押された
 */
class GoBackWebViewAction(
    private val fragment: TabWebViewFragment
) : () -> Unit {
    /**
     * The child is looked up by container id on each press instead of using detailFragment, so a
     * press still reaches a restored child; if none is found the press does nothing.
     */
    override fun invoke() {
        (fragment.childFragmentManager.findFragmentById(R.id.custom_detail_fragment)
                as? YLCustomDetailFragment?)?.goBackWebView()
    }
}

/**
 * 進むが押された
 */
class GoForwardWebViewAction(
    private val fragment: TabWebViewFragment
) : () -> Unit {
    /**
     * Same lookup as the back action; a missing child makes the press a no-op.
     */
    override fun invoke() {
        (fragment.childFragmentManager.findFragmentById(R.id.custom_detail_fragment)
                as? YLCustomDetailFragment?)?.goForwardWebView()
    }
}

class ReloadWebViewAction(
    private val fragment: TabWebViewFragment
): ()-> Unit{
    /**
     * Same lookup as the back action; the reload is simply skipped when no child is found.
     */
    override fun invoke() {
        (fragment.childFragmentManager.findFragmentById(R.id.custom_detail_fragment)
                as? YLCustomDetailFragment?)?.reloadWebView()
    }
}
