/*
 * Builds the product detail screen in code around an inflated image pager layout and binds it to
 * YLEcConnectDetailViewModel. The view model is created from the tab link, the uuid and the
 * appearance found in the arguments, and it calls back here for reloads and load errors. Observers
 * fill the title, price, pager and description button from each loaded detail and keep the
 * favourite star current. A failed load shows a snackbar and reveals the reload button, which
 * hides again when tapped. The nested ImagePagerAdapter makes one ImageView per image URL.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager.widget.PagerAdapter
import app.ebook.callbacks.BookDetailClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.ClickHandler
import li.yapp.sdk.core.presentation.view.ViewClickDispatcher
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBinding
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * The EC Connect product detail screen: the product's images in a pager (previous and next
 * buttons; a tapped image opens them all full screen), its title, price and favourite star, and
 * its description in a sheet over the screen. When the product can't be read, a button reads it
 * again.
 */
@AndroidEntryPoint
class YLEcConnectDetailFragment : Hilt_YLEcConnectDetailFragment(), YLEcConnectDetailViewModel.Callback {

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    @Inject
    lateinit var viewModelFactory: YLEcConnectDetailViewModel.Factory

    /**
     * Created lazily on first access in onCreateView. ARGS_APPEARANCE must hold a
     * DetailViewAppearance or the cast fails, and a missing uuid becomes an empty string.
     */
    private val viewModel: YLEcConnectDetailViewModel by viewModels {
        viewModelFactory {
            initializer {
                val args = requireArguments()
                viewModelFactory.create(
                    Uri.parse(tabbarLink.href),
                    args.getString(ARGS_UUID).orEmpty(),
                    args.getSerializable(ARGS_APPEARANCE) as DetailViewAppearance,
                    this@YLEcConnectDetailFragment,
                )
            }
        }
    }

    /**
     * Held so that onLoadError can show the button. It is cleared in onDestroyView, so an error
     * that arrives without a view changes nothing.
     */
    private var reloadButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A kept view model may hold a destroyed earlier fragment as its callback; this points it
        // at the current one.
        viewModel.callback = this
        val context = requireContext()
        val imageBinding = ContentEcconnectDetailImageBinding.inflate(inflater)
        // The previous and next buttons are laid over the image pager, one at its start edge and
        // one at its end edge, both vertically centred.
        imageBinding.root.addView(Button(context).apply {
            setText(R.string.ecconnect_previous_image)
            setOnClickListener(ClickHandler(3, imageBinding))
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        imageBinding.root.addView(Button(context).apply {
            setText(R.string.ecconnect_next_image)
            setOnClickListener(ViewClickDispatcher(3, imageBinding))
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        val title = TextView(context)
        val price = TextView(context)
        val favorite = TextView(context).apply {
            textSize = 24f
            setOnClickListener { viewModel.toggleFavorite() }
        }
        // Its click listener is set only once a detail has loaded, so before that the button does
        // nothing.
        val description = Button(context).apply { setText(R.string.ecconnect_description) }
        val reload = Button(context).apply {
            setText(R.string.ecconnect_reload)
            // Hidden until onLoadError shows it. Hiding it again before reloading stops a second
            // tap from starting another reload for the same error.
            visibility = View.GONE
            setOnClickListener {
                visibility = View.GONE
                viewModel.reload()
            }
        }
        reloadButton = reload
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(reload, imageBinding.root, title, price, favorite, description).forEach(::addView)
        }
        // A generated id gives the description sheet a container that the child fragment manager
        // can add to. It is added last to the root, so the sheet draws over the scrolling content.
        val sheetContainer = FrameLayout(context).apply { id = View.generateViewId() }
        val appearance = viewModel.appearance
        // Title and price styling is applied once from the view model's appearance, before any
        // detail arrives.
        textAppearanceMapper.map(appearance.title).applyTo(title)
        textAppearanceMapper.map(appearance.price).applyTo(price)

        // A null value means nothing has loaded yet and is skipped. Each new detail replaces the
        // pager's adapter.
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            title.text = detail.title
            price.text = detail.price
            // The images are copied into a new ArrayList for the adapter and, later, the
            // full-screen dialog. A null image list gives an empty pager.
            imageBinding.imagePager.adapter = ImagePagerAdapter(YLGlideSupport.with(this), ArrayList(detail.images.orEmpty()), imageClickListener)
            // Each tap adds a new description fragment to the sheet container, on top of any added
            // before.
            description.setOnClickListener {
                childFragmentManager.beginTransaction()
                    .add(sheetContainer.id, YLEcConnectDescriptionFragment.newInstance(detail.description))
                    .commit()
            }
        }
        viewModel.isFavorite.observe(viewLifecycleOwner) {
            favorite.setText(if (it) R.string.ecconnect_favorite_on else R.string.ecconnect_favorite_off)
        }
        // The root stacks the scrolling content and the sheet container, with the appearance's
        // background colour behind both.
        return FrameLayout(context).apply {
            setBackgroundColor(appearance.backgroundColor)
            addView(ScrollView(context).apply { addView(content) })
            addView(sheetContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        reloadButton = null
    }

    /**
     * Lets the shared reload path read the detail again through the view model.
     */
    override fun reloadData() = viewModel.reload()

    /**
     * The reload button stays hidden until this runs, and reloadButton is null once the view is
     * gone.
     */
    override fun onLoadError() {
        showReloadDataErrorSnackbar()
        reloadButton?.visibility = View.VISIBLE
    }

    /** Shows the product's images full screen, from the one tapped. */
    private val imageClickListener = object : ImagePagerAdapter.OnImageClickListener {
        // The dialog opens at the tapped position and is shown in the child fragment manager, so
        // it belongs to this screen.
        override fun onImageClick(view: ImageView, imageUrls: ArrayList<String>, position: Int) {
            YLEcConnectImagePagerDialog.newInstance(imageUrls, position).show(childFragmentManager, YLEcConnectImagePagerDialog::class.java.name)
        }
    }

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

        /**
         * Each page's key is its own ImageView, because instantiateItem returns the view it added.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Makes a new ImageView for the URL at position, loads it through glide.fitCenter and adds
         * it to the container. The pager needs it added before it can show the page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            glide.fitCenter(imageUrls[position], view)
            view.setOnClickListener(BookDetailClickListener(this, view, position))
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the ImageView that instantiateItem returned for this page.
            container.removeView(obj as View)
        }
    }

    companion object {
        /** The uuid of the list the detail was opened from. */
        const val ARGS_UUID = "ecconnect_uuid"

        /** The detail's appearance (DetailViewAppearance), as the list brought it. */
        const val ARGS_APPEARANCE = "ecconnect_appearance"
    }
}
