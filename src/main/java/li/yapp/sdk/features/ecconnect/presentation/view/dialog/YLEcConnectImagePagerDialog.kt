/*
 * Builds a full-screen black frame holding a ViewPager of the image URLs from its arguments,
 * opened at the given position, with a close button in the top-end corner that dismisses the
 * dialog. The pages reuse the detail screen's ImagePagerAdapter, which loads images through Glide
 * tied to this dialog. The dialog itself is the adapter's click listener and ignores taps.
 * newInstance stores the URLs and the position in the arguments that onCreateView reads.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.support.YLGlideSupport

/**
 * Shows the images of an EC Connect product full screen, one page each, from the one tapped; its
 * close button dismisses it.
 */
@AndroidEntryPoint
class YLEcConnectImagePagerDialog : FullScreenDialog(), YLEcConnectDetailFragment.ImagePagerAdapter.OnImageClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val pager = ViewPager(context).apply {
            // Gives the pager an id so Android can save and restore its current page when the view
            // is recreated; a view without an id keeps no saved state.
            id = View.generateViewId()
            // When no URL list was passed, the pager gets an empty list and shows no pages.
            adapter = YLEcConnectDetailFragment.ImagePagerAdapter(
                YLGlideSupport.with(this@YLEcConnectImagePagerDialog),
                args.getStringArrayList(ARGS_IMAGE_URLS) ?: arrayListOf(),
                this@YLEcConnectImagePagerDialog,
            )
            // Set only after the adapter, because ViewPager ignores a requested page while it has
            // no items. A missing position reads as 0, and a position past the end is clamped to
            // the last page.
            currentItem = args.getInt(ARGS_POSITION)
        }
        return FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager)
            // Added after the pager so it is drawn on top of the images.
            addView(Button(context).apply {
                setText(R.string.ecconnect_close)
                setOnClickListener { dismiss() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
    }

    /** A tap on a full-screen image does nothing more. */
    override fun onImageClick(view: ImageView, imageUrls: ArrayList<String>, position: Int) = Unit

    companion object {
        private const val ARGS_IMAGE_URLS = "image_urls"
        private const val ARGS_POSITION = "position"

        /**
         * The list is stored as it is, and the position picks the page shown first; 0 is the first
         * image.
         */
        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLEcConnectImagePagerDialog =
            YLEcConnectImagePagerDialog().apply {
                arguments = bundleOf(ARGS_IMAGE_URLS to imageUrls, ARGS_POSITION to position)
            }
    }
}
