/*
 * The view is a bare ViewPager2 whose FragmentStateAdapter builds one YLPhotoAssetFragment per
 * cell as a child of this fragment, and those pages load their images with this fragment's
 * injected ImageLoader. The cells come from the list_items argument or, without it, from a single
 * cell made from the ViewModel and the tab link. The pager then opens on the cell whose image
 * matches.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * One photo in detail: the photo of its link (the argument "link", an image) among the album's
 * photos ("list_items", JSON of the album's cells, when it was opened from the album's list), one
 * page each, so that a swipe shows the next one.
 */
@AndroidEntryPoint
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    private val viewModel: YLPhotoDetailViewModel by viewModels {
        // A missing tab entry gives an empty id; the link's href becomes the image url that the
        // pager looks for.
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, tabbarEntry?.id.orEmpty(), tabbarLink.href)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewPager2(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cells: List<YLPhotoCell> = arguments?.getString("list_items")
            ?.let { YLGsonUtil.gson().fromJson(it, object : TypeToken<List<YLPhotoCell>>() {}.type) }
            ?: listOf(YLPhotoCell(viewModel.photoId, tabbarLink.title, viewModel.imageUrl, tabbarLink))
        val pager = view as ViewPager2
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = cells.size
            // The pages are children of this fragment, which is what lets each one cast its
            // parentFragment back to YLPhotoDetailFragment.
            override fun createFragment(position: Int): Fragment = YLPhotoAssetFragment.newInstance(cells[position])
        }
        // With image urls a, b, c and b current, this opens page 1 without animation; no match
        // gives -1, which is clamped to page 0.
        pager.setCurrentItem(cells.indexOfFirst { it.imageUrl == viewModel.imageUrl }.coerceAtLeast(0), false)
    }
}
