/*
 * Shows a photo album as a vertical list, or opens a full-screen detail view when the album holds
 * exactly one cell. The view model is keyed by the last path segment of the tab bar link and
 * exposes photoData. onViewCreated collects photoData while the view lives, and onResume calls
 * reloadData, so every resume starts a new load. Tapping a cell redirects with that cell's link
 * plus the whole current list as JSON. A failed load shows a reload error snackbar.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

@AndroidEntryPoint
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoViewModel.Factory

    // タブバーリンクの最後のパスセグメントでViewModelを生成する
    private val viewModel: YLPhotoViewModel by viewModels {
        val lastPathSegment = Uri.parse(tabbarLink.href).lastPathSegment
            ?: throw InvalidParameterException()
        YLPhotoViewModel.provideFactory(viewModelFactory, lastPathSegment)
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: CellPhotoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The RecyclerView is itself the root view. The reference is kept so onViewCreated can
        // attach the adapter to it.
        return RecyclerView(requireContext()).also {
            recyclerView = it
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, view)

        // The click callback reads the adapter field at tap time, so taps do nothing once
        // onDestroy has cleared it.
        adapter = CellPhotoAdapter(requireActivity()) { photoCell ->
            adapter?.let { adapter ->
                val currentList = adapter.currentList
                // The entire current list goes under "list_items", so the target screen gets every
                // cell and not only the tapped one.
                YLRedirectConfig.from(this)
                        .fakeEntry(photoCell.link)
                        .putBundle("list_items", YLGsonUtil.gson().toJson(currentList))
                        .redirect()
            }
        }
        recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Null emissions are skipped. fold runs the first lambda on success and the second on
            // failure.
            viewModel.photoData.collect {
                it?.fold({ photoInfo -> //flow受け取り
                    // セルが1件のときのみ画像の全画面表示へ遷移する
                    if (photoInfo.cells.size == 1) {
                        // 表示するフラグメント
                        val trans = YLPhotoDetailFragment().also { detailFragment ->
                            hideProgressDialog()
                            // The detail fragment gets a copy of this fragment's arguments plus
                            // "link", which holds the single cell's link as JSON.
                            detailFragment.arguments =
                                Bundle(arguments).apply { putString("link", YLGsonUtil.gson().toJson(photoInfo.cells[0].link)) }
                        }

                        // The detail view goes into R.id.content_fragment through the parent
                        // fragment's child manager, which swaps this list out. With no parent
                        // fragment, nothing is replaced.
                        parentFragment?.childFragmentManager?.let { fragment ->
                            fragment
                                .beginTransaction()
                                .run {
                                    replace(R.id.content_fragment, trans)
                                    setTransition(FragmentTransaction.TRANSIT_NONE)
                                    commit()
                                }
                        }
                    } else {
                        // An empty cell list still ends up here and shows an empty list.
                        adapter?.submitList(photoInfo.cells)
                        arguments?.let { args ->
                            val isInScrollMenu = args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                            // Screen tracking is sent only outside a scroll menu. A missing flag
                            // counts as false.
                            if (!isInScrollMenu) {
                                activity?.let { activity ->
                                    AnalyticsManager.sendScreenTrackingForPhotoAlbum(activity, photoInfo.title, photoInfo.id)
                                }
                            }
                        }
                    }
                }, { _ ->
                    showReloadDataErrorSnackbar()
                })
            }
        }
    }

    /**
     * Results of the reload come back through photoData, which is collected in onViewCreated.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }
}
