/*
 * Builds a shop-list card in code. setCell passes the data to a YLShopListCardViewModel and copies
 * back its name, address, distance and favourite state. Taps on the card and on the star are
 * handed to separate click handlers, each built with this card.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/**
 * One shop of the shop list as a card: its name, address and distance, and a favourite button
 * when the shop may be a favourite. A tap on the card tells [callBack] onCardClick; a tap on the
 * favourite button asks it to toggle the shop's favourite state.
 */
@SuppressLint("ViewConstructor")
class YLShopListCard(
    context: Context,
    @JvmField val viewModel: YLShopListCardViewModel,
) : LinearLayout(context) {

    /** What the card's taps are told to. */
    interface CallBack {
        fun onCardClick()
        fun favoriteClick(shopId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    @JvmField
    var callBack: CallBack? = null

    private val nameView = TextView(context)
    private val addressView = TextView(context)
    private val distanceView = TextView(context)
    private val favoriteButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.btn_star)
        contentDescription = null
        // Hidden until setCell finds that the shop may be a favourite.
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        isClickable = true
        addView(nameView)
        addView(addressView)
        addView(distanceView)
        addView(favoriteButton)
        // The card's tap goes to ViewClickDispatcher with 4 and the star's tap to ClickHandler
        // with 6; both handlers get this card.
        setOnClickListener(app.ar.viewaction.ViewClickDispatcher(4, this))
        favoriteButton.setOnClickListener(li.yapp.sdk.core.presentation.view.ClickHandler(6, this))
    }

    /** Shows [data]: hands it to the view model and shows what the view model made of it. */
    fun setCell(data: YLShopDetailData) {
        // The view model is updated before its values are read, so the views show this shop. Null
        // texts show as empty, and a missing visibility value keeps the star hidden.
        viewModel.setCell(data)
        nameView.text = viewModel.shopName.value.orEmpty()
        addressView.text = viewModel.shopAddress.value.orEmpty()
        distanceView.text = viewModel.shopDistance.value.orEmpty()
        favoriteButton.visibility = viewModel.showFavorite.value ?: View.GONE
        favoriteButton.isSelected = viewModel.isFavorite
    }

    companion object
}
