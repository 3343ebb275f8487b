/*
 * Shows the home screen by fetching a layout feed through HomeViewModel, choosing an animated
 * child fragment from the feed's categories and placing it in the base layout. The view model is
 * built from the tab link's last path segment and its id and sku query values. reloadData shows
 * the progress view, awaits the fetch, then either swaps in a child fragment with the feed
 * serialized into its arguments and sends screen analytics, or hides progress and shows a reload
 * error. The fetched entries are kept so thumbnail clicks can be routed by index.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {

    /**
     * Replaced on every successful fetch and read by onThumbnailButtonClick, which indexes it by
     * the clicked item position.
     */
    private var entries: List<YLHomeJSON.Entry>? = null
    /**
     * Holds a value only between onCreateView and onDestroyView, so later code uses safe calls and
     * skips view updates once it is cleared.
     */
    private var binding: FragmentHomeBaseBinding? = null

    @Inject
    lateinit var viewModelFactory: HomeViewModel.Factory

    /**
     * Runs once, on first access; for example an href ending in "/home/abc?id=5&sku=2" gives
     * endpoint "abc", id "5" and page "2", and any missing part becomes an empty string.
     */
    private val viewModel by viewModels<HomeViewModel> {
        val uri = Uri.parse(tabbarLink.href)
        val endpoint = uri.lastPathSegment ?: ""
        val id = uri.getQueryParameter("id") ?: ""
        val page = uri.getQueryParameter("sku") ?: ""
        HomeViewModel.provideFactory(endpoint, id, page, viewModelFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = FragmentHomeBaseBinding.inflate(inflater, container, false).apply {
            progress.setContent { BusyIndicator() }
        }
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A fragment outside a scroll menu reloads on every resume, while a scroll-menu child reloads
     * in onStart, so each kind reloads from only one of the two callbacks.
     */
    override fun onResume() {
        super.onResume()
        if (!isScrollMenuChild()) {
            reloadData()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isScrollMenuChild()) {
            reloadData()
        }
    }

    override fun reloadData() {
        // The coroutine is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.progress?.visibility = View.VISIBLE

            viewModel.fetchLayoutJSON()
                .onSuccess { json ->
                    entries = json.feed.entry
                    val feed = json.feed
                    var animation: Int = 0
                    var fragment: Fragment? = null
                    // Categories without a term are skipped, and when several categories match the
                    // same key, the last one wins.
                    for (category in feed.category) {
                        val animationStr = category.term ?: continue
                        val scheme = Uri.parse(category.scheme)
                        val fragmentName = scheme.fragment
                        // Only the part of the scheme after '#' is compared, and an unknown
                        // animation term falls back to the vertical fragment.
                        if (fragmentName == "!/home?animation") {
                            fragment = when (animationStr) {
                                "mosaic" -> YLHomeMosaicFragment()

                                "horizontalstripe" -> YLHomeHorizontalFragment()

                                "fade" -> YLHomeVerticalFragment()

                                "flip" -> YLHomeFlipAnimationFragment()

                                "circlefadein", "circlefadeout" -> {
                                    // One class serves both circle variants, and the flag is true
                                    // only for "circlefadein".
                                    YLHomeCircleFadeFragment.newInstance(animationStr == "circlefadein")
                                }

                                else -> // デフォルトは縦スクロール
                                    YLHomeVerticalFragment()
                            }
                        }
                        if (fragmentName == "!/home?style") {
                            // The style term is read as integer bit flags.
                            animation = animationStr.toInt()
                        }
                    }
                    // サムネイル画像とテキストスタイルの場合は専用のFragmentをセットする
                    if (animation and 0x01 > 0) {
                        // This applies only when bit 0 of the style is set; for example, style 3
                        // gives 3 and 1 = 1, so a horizontal or vertical choice becomes the
                        // thumbnail fragment, while mosaic, flip and circle fragments are kept.
                        if (fragment is YLHomeHorizontalFragment || fragment is YLHomeVerticalFragment) {
                            fragment = YLHomeThumbnailFragment()
                        }
                    }
                    // With no animation category the fragment stays null and the current child is
                    // left in place.
                    if (fragment != null) {
                        // Existing arguments, such as the circle-fade flag, are kept, and the feed
                        // is added as JSON under "feed" for the child to decode.
                        val bundle = fragment.arguments ?: Bundle()
                        bundle.putString("feed", YLGsonUtil.gson().toJson(json.feed))
                        fragment.arguments = bundle
                        // Each successful reload replaces the previous child in the container.
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_home_base_layout,
                                fragment
                            )
                            .commit()
                    }

                    binding?.progress?.visibility = View.INVISIBLE

                    // ホーム画面のMENUから呼ばれた場合は解析送信から除外
                    if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                        // Analytics are sent only while the fragment is attached to an activity.
                        activity?.let {
                            AnalyticsManager.sendScreenTrackingForHome(
                                it,
                                json.feed.title,
                                json.feed.id
                            )
                        }
                    }
                }
                .onFailure { error ->
                    error.message
                    binding?.progress?.visibility = View.INVISIBLE

                    // The progress view is hidden first so the error snackbar is not shown over a
                    // spinner.
                    showReloadDataErrorSnackbar()
                }
        }
    }

    /**
     * Navigation happens only when the clicked entry's first link has a non-empty href.
     */
    override fun onThumbnailButtonClick(v: View, itemIndex: Int) {
        val entries = this.entries
        if (entries != null) {
            val entry = entries[itemIndex]
            if (entry != null) {
                val href = entry.link?.get(0)?.href
                if (href != null && href.isNotEmpty()) {
                    val redirectResult = YLRouter.redirectToActivity(this, entry)
                    // Routing failures are shown as a long snackbar with the router's message,
                    // resolved against the current context.
                    if (redirectResult is Router.RedirectResult.Error) {
                        requireActivity().makeSnackbar(
                            requireView(),
                            redirectResult.errorMessage.get(requireContext()),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
    }

    companion object
}
