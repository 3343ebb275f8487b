package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.support.YLGlideSupport

/**
 * A shop's photos full screen, one page each, opened at the photo that was tapped. A tap on a
 * photo closes the dialog.
 */
class YLPhotoPagerDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val urls = args.getStringArrayList(ARGS_IMAGE_URLS).orEmpty()
        val glide = YLGlideSupport.with(this)
        val pager = ViewPager(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            adapter = object : PagerAdapter() {
                override fun getCount(): Int = urls.size

                override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view = ImageView(container.context)
                    glide.fitCenter(urls[position], view)
                    view.setOnClickListener { dismiss() }
                    container.addView(view)
                    return view
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }
            }
            currentItem = args.getInt(ARGS_POSITION, 0)
        }
        return Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
        }
    }

    companion object {
        private const val ARGS_IMAGE_URLS = "image_urls"
        private const val ARGS_POSITION = "position"

        @JvmStatic
        fun newInstance(imageUrls: ArrayList<String>, position: Int): YLPhotoPagerDialog =
            YLPhotoPagerDialog().apply {
                arguments = bundleOf(ARGS_IMAGE_URLS to imageUrls, ARGS_POSITION to position)
            }
    }
}
