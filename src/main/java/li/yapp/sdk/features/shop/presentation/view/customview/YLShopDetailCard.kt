/*
 * Builds a shop's detail card in code and keeps it in step with a YLShopDetailCardViewModel.
 * setCell passes new data to the view model and copies back its text, tags and favourite state.
 * The card registers as the view model's callback, so the view model calls render for photos and
 * rows and clickRouteButton for directions.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.ViewClickHandler
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * One shop's detail as a card on the shop map. Its route button opens directions to the shop in a
 * map app; a tap on the card or its favourite button is told to [callBack].
 */
@SuppressLint("ViewConstructor")
class YLShopDetailCard(
    context: Context,
    @JvmField val viewModel: YLShopDetailCardViewModel,
    @JvmField var shop: YLShopDetailData,
) : LinearLayout(context), YLShopDetailCardViewModel.CallBack {

    /** What the card's taps are told to. */
    interface CallBack {
        fun onCardClick()
        /**
         * isFavorite is the state after the tap. category and label come from the view model's
         * analytics event and are null when it has none.
         */
        fun favoriteClick(shopId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    /**
     * Null until the host sets it, and taps before then are dropped.
     */
    @JvmField
    var callBack: CallBack? = null

    /** Told which photo was tapped, with the photos' addresses. */
    var onImageClick: ((ArrayList<String>, Int) -> Unit)? = null

    private val nameView = TextView(context)
    private val summaryView = TextView(context)
    private val addressView = TextView(context)
    private val descriptionView = TextView(context)
    private val distanceView = TextView(context)
    private val tagsView = LinearLayout(context)
    /**
     * Hidden until setCell learns that the shop may be a favourite.
     */
    private val favoriteButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.btn_star)
        visibility = View.GONE
    }
    private val imagesView = LinearLayout(context)
    private val imagesScroll = HorizontalScrollView(context).apply { addView(imagesView) }
    private val rowsView = LinearLayout(context).apply { orientation = VERTICAL }
    private val routeButton = Button(context).apply { setText(R.string.shop_route) }

    init {
        orientation = VERTICAL
        viewModel.callBack = this
        listOf(nameView, summaryView, addressView, descriptionView, distanceView, tagsView, favoriteButton,
            imagesScroll, rowsView, routeButton).forEach { addView(it) }
        setOnClickListener { callBack?.onCardClick() }
        favoriteButton.setOnClickListener {
            val event = viewModel.analyticsEvent
            // The new state is reported before the view model flips. A shop that is not yet a
            // favourite reports true, then isFavorite becomes true and the star shows selected.
            callBack?.favoriteClick(viewModel.shopId, !viewModel.isFavorite, event?.category, event?.label)
            viewModel.isFavorite = !viewModel.isFavorite
            favoriteButton.isSelected = viewModel.isFavorite
        }
        // The route button's tap is passed to ViewClickHandler with 4 and this card.
        routeButton.setOnClickListener(ViewClickHandler(4, this))
    }

    /** Shows [data]; with [isDetailData] also its photos and information rows. */
    fun setCell(data: YLShopDetailData, isDetailData: Boolean) {
        // The view model is updated before its values are read, so the views show this shop and
        // not the previous one; null texts show as empty.
        shop = data
        viewModel.setCell(data, isDetailData)
        nameView.text = viewModel.shopName.value.orEmpty()
        summaryView.text = viewModel.shopSummary.value.orEmpty()
        addressView.text = viewModel.shopAddress.value.orEmpty()
        descriptionView.text = viewModel.shopDescription.value.orEmpty()
        distanceView.text = viewModel.shopDistance.value.orEmpty()
        // Cleared first so a reused card does not keep the previous shop's tags.
        tagsView.removeAllViews()
        viewModel.tags.forEach { tag ->
            tagsView.addView(TextView(context).apply {
                text = tag.name
                setTextColor(tag.textColor)
                setBackgroundColor(tag.backgroundColor)
            })
        }
        // A missing visibility value keeps the star hidden.
        favoriteButton.visibility = viewModel.showFavorite.value ?: View.GONE
        favoriteButton.isSelected = viewModel.isFavorite
    }

    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        // Every photo's tap hands out this one list with its own index; for example, a tap on the
        // third of five photos gives 2.
        val urls = ArrayList(images.map { it.href })
        imagesView.removeAllViews()
        urls.forEachIndexed { index, url ->
            val size = resources.getDimensionPixelSize(R.dimen.shop_list_height)
            imagesView.addView(ImageView(context).apply {
                layoutParams = LayoutParams(size, size)
                // Without a host activity the view is still added, but no image is loaded into it.
                context.getActivity()?.let { YLGlideSupport.with(it).centerCrop(url, this) }
                setOnClickListener { onImageClick?.invoke(urls, index) }
            })
        }
        rowsView.removeAllViews()
        // Each entry adds a title view and then a summary view, so rowsView holds two children per
        // entry.
        cells.forEach { row ->
            rowsView.addView(TextView(context).apply { text = row.title })
            rowsView.addView(TextView(context).apply { text = row.summary })
        }
    }

    /** Scrolls the photos to the one at [index], as chosen in the photo pager. */
    fun setImagePagerItem(index: Int) {
        // An index past the last photo finds no child and leaves the scroll where it is.
        imagesView.getChildAt(index)?.let { imagesScroll.scrollTo(it.left, 0) }
    }

    /** Opens a map app at [latLng]; does nothing when no app can show it. */
    override fun clickRouteButton(latLng: LatLng) {
        // The coordinates serve as both the map centre and the query; for example, 35.0,139.0
        // gives geo:35.0,139.0?q=35.0,139.0.
        val uri = Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${latLng.latitude},${latLng.longitude}")
        try {
            // The new-task flag lets this start from a context that is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No map app on the device.
        }
    }
}
