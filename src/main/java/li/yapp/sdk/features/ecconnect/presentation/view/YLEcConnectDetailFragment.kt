package li.yapp.sdk.features.ecconnect.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * The EC Connect product detail screen.
 */
@AndroidEntryPoint
class YLEcConnectDetailFragment : Hilt_YLEcConnectDetailFragment() {

    companion object

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    @Inject
    lateinit var viewModelFactory: YLEcConnectDetailViewModel.Factory

    /**
     * The product's images, one page each. Tapping a page tells [listener] which image of
     * [imageUrls] was tapped, so that it can show them all from that one.
     */
    class ImagePagerAdapter(
        private val glide: YLGlideSupport,
        @JvmField val imageUrls: ArrayList<String>,
        @JvmField val listener: OnImageClickListener,
    ) : PagerAdapter() {

        interface OnImageClickListener {
            fun onImageClick(view: ImageView, imageUrls: ArrayList<String>, position: Int)
        }

        override fun getCount(): Int = imageUrls.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            glide.fitCenter(imageUrls[position], view)
            // Does what app.ebook.callbacks.BookDetailClickListener's image-pager form does.
            view.setOnClickListener { listener.onImageClick(view, imageUrls, position) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
