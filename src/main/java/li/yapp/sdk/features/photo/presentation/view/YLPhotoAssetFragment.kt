/*
 * Each page takes its uuid, image url and title from the arguments that newInstance writes from a
 * YLPhotoCell. The first two build the page's own YLPhotoDetailViewModel, and the title goes
 * straight to the text view. The views are built in code, and the image is loaded with the parent
 * YLPhotoDetailFragment's ImageLoader.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * Shows one photo entry's asset: a page of the photo detail, the image fitted to the screen with
 * its title.
 */
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * Scoped to this page, so every page has its own ViewModel; a missing argument becomes an
     * empty string through orEmpty.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels {
        val args = requireArguments()
        YLPhotoDetailViewModel.provideFactory(viewModelFactory, args.getString(ARGS_UUID).orEmpty(), args.getString(ARGS_RAW_URL).orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = FrameLayout(requireContext())
        val image = ImageView(requireContext()).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        val title = TextView(requireContext()).apply { text = arguments?.getString(ARGS_TITLE) }
        YLCustomView.customListViewCellText(requireContext(), title)
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the image, so the FrameLayout draws the title over it at the bottom start
        // corner.
        root.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        // The page must be a child of YLPhotoDetailFragment, as the FragmentStateAdapter there
        // makes it; under any other parent, or none, the cast throws.
        image.load(viewModel.imageUrl, (parentFragment as YLPhotoDetailFragment).imageLoader)
        return root
    }

    companion object {
        private const val ARGS_UUID = "uuid"
        private const val ARGS_RAW_URL = "raw_url"
        private const val ARGS_TITLE = "title"

        fun newInstance(cell: YLPhotoCell): YLPhotoAssetFragment = YLPhotoAssetFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_UUID, cell.id)
                putString(ARGS_RAW_URL, cell.imageUrl)
                putString(ARGS_TITLE, cell.title)
            }
        }
    }
}
