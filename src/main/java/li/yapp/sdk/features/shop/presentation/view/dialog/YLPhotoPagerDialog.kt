/*
 * Shows a DialogFragment whose content is a full-screen ViewPager of shop photos. newInstance
 * stores the photo addresses and the start index in the arguments, and onCreateDialog reads them
 * back to build one ImageView page per address on demand. The pager is kept so that onDismiss can
 * send its current index back as a fragment result under REQUEST_KEY.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import li.yapp.sdk.core.presentation.view.ActionClickDispatcher
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.support.YLGlideSupport

/**
 * A shop's photos full screen, one page each, opened at the photo that was tapped. A tap on a
 * photo closes the dialog, which hands back the index of the photo shown last.
 */
class YLPhotoPagerDialog : DialogFragment() {

    /**
     * Kept so that onDismiss can read which page was shown last; it is null if the dialog was
     * never built.
     */
    private var pager: ViewPager? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Missing addresses give an empty list, and so a pager with no pages.
        val urls = args.getStringArrayList(ARGS_IMAGE_URLS).orEmpty()
        val glide = YLGlideSupport.with(this)
        val pager = ViewPager(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            adapter = object : PagerAdapter() {
                override fun getCount(): Int = urls.size

                // Each page object is the ImageView itself, because instantiateItem returns it.
                override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view = ImageView(container.context)
                    glide.fitCenter(urls[position], view)
                    // A tap on any photo goes to ActionClickDispatcher with 4 and this dialog.
                    view.setOnClickListener(ActionClickDispatcher(4, this@YLPhotoPagerDialog))
                    container.addView(view)
                    return view
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }
            }
            // Set after the adapter so there are pages to move to. Without a stored position, the
            // first photo shows.
            currentItem = args.getInt(ARGS_POSITION, 0)
        }
        this.pager = pager
        return Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result is sent only while the fragment is still added and the pager exists.
        if (isAdded) pager?.let { setFragmentResult(REQUEST_KEY, bundleOf(RESULT_INDEX_KEY to it.currentItem)) }
    }

    companion object {
        const val TAG = "YLPhotoPagerDialog"
        const val REQUEST_KEY = "YLPhotoPagerDialog"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"
        private const val ARGS_IMAGE_URLS = "image_urls"
        private const val ARGS_POSITION = "position"

        @JvmStatic
        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLPhotoPagerDialog =
            YLPhotoPagerDialog().apply {
                arguments = bundleOf(ARGS_IMAGE_URLS to imageUrls, ARGS_POSITION to position)
            }
    }
}
