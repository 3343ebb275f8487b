/*
 * Hosts the my page's two-view screen inside a bare container. The outer fragment only adds the
 * inner one. The inner one loads its settings through its view model and builds the title, the
 * blur veil and the entry rows from the answer. Loading starts each time a view is created and is
 * tied to that view's lifecycle. On failure the inflated layout is left as it is and
 * showReloadDataErrorSnackbar is called.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel
import javax.inject.Inject

/**
 * My page (point card 1) screen: shows its two-view layout for the same link.
 */
class YLMypageFragment : YLBaseFragment() {

    /**
     * The container is built in code with a fixed id, and both the lookup and the child
     * transaction below depend on that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.mypage_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child itself. The child is therefore
        // added only when the container holds none; otherwise a second copy would stack on top of
        // the restored one.
        if (childFragmentManager.findFragmentById(R.id.mypage_container) == null) {
            childFragmentManager.commit {
                // The child receives the parent's own arguments bundle, not a copy.
                replace(R.id.mypage_container, YLMypageTwoViewFragment().also { it.arguments = arguments })
            }
        }
    }

    /**
     * The two-view layout of the my page screen: the my page's entries over its background, seen
     * through the blur style of its settings; an entry opens its link.
     */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
        @Inject
        lateinit var viewModelFactory: MyPageTwoViewModel.Factory

        /**
         * The factory lambda runs when viewModel is first read, inside onViewCreated, which comes
         * after onAttach has injected viewModelFactory. Reading it before injection would throw
         * for the unset lateinit.
         */
        private val viewModel: MyPageTwoViewModel by viewModels {
            MyPageTwoViewModel.provideFactory(tabbarLink.href, viewModelFactory)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_mypage_two_view, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Launched on the view's lifecycle, so it is cancelled when the view is destroyed and
            // show never runs against a discarded view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.fetchSettingsJSON()
                    .onSuccess { show(view, it) }
                    .onFailure { showReloadDataErrorSnackbar() }
            }
        }

        private fun show(view: View, json: YLMypageJSON) {
            val blurStyle = json.feed.getParsedCategory(requireContext()).myPageBlurEffectStyle
            // A style outside the map gives a transparent veil. The Long literals are cut to their
            // low 32 bits to form ARGB ints: style 1 gives 0x80FFFFFF, which is white at alpha 128
            // of 255, about half opaque.
            view.requireViewById<View>(R.id.mypage_blur).setBackgroundColor(BLUR_COLORS[blurStyle] ?: Color.TRANSPARENT)
            // A null title shows as empty text.
            view.requireViewById<TextView>(R.id.mypage_title).text = json.feed.title.orEmpty()
            val entries = view.requireViewById<LinearLayout>(R.id.mypage_entries)
            // Cleared first, so the list ends with exactly one row per entry whatever it held
            // before.
            entries.removeAllViews()
            json.feed.entry.forEach { entry ->
                val row = layoutInflater.inflate(R.layout.cell_mypage_entry, entries, false)
                row.requireViewById<TextView>(R.id.mypage_entry_title).text = entry.title
                row.requireViewById<TextView>(R.id.mypage_entry_summary).text = entry.summary
                // A tap hands this fragment and the tapped entry to YLRouter.redirectToActivity.
                row.setOnClickListener { YLRouter.redirectToActivity(this, entry) }
                entries.addView(row)
            }
        }

        private companion object {
            /** The blur styles' veils: extra light, light and dark. */
            val BLUR_COLORS = mapOf(0 to 0xCCFFFFFF.toInt(), 1 to 0x80FFFFFF.toInt(), 2 to 0x80000000.toInt())
        }
    }
}
