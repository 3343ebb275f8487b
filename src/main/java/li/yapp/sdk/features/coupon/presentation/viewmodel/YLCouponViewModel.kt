/*
 * Builds and keeps the list of coupon cells for url. reloadData fetches entry and coupon pairs off
 * the main thread, stops the old cells' countdowns and maps each pair through cellOf. cellOf reads
 * couponManager for the favourite flag and any countdown already started. Cells carry callback, so
 * taps and countdown ends reach the fragment, which calls back into switchFavorite and useCoupon.
 * A successful use is counted and the list is loaded again.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.model.gson.YLLink

/**
 * The coupon list of [url]: its cells (coupons with their labels and countdowns), refreshed after
 * a coupon is used.
 */
class YLCouponViewModel(
    application: Application,
    private val repository: YLCouponRepository,
    private val url: String,
) : AndroidViewModel(application) {

    val cells = MutableLiveData<List<YLCouponCell>>()

    /** Receives each cell's taps and the end of its countdown. */
    var callback: YLCouponCell.Callback? = null

    private var disposable: Disposable? = null

    fun reloadData() {
        // Dropping the previous request keeps an older, slower response from overwriting a newer
        // list.
        disposable?.dispose()
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // setting cells.value is allowed. The old cells' countdowns are stopped before they are
        // replaced. Errors are dropped, and the old list stays.
        disposable = repository.getCoupons(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coupons ->
                cells.value?.forEach { it.stopCountdown() }
                cells.value = coupons.map { (entry, coupon) -> cellOf(entry, coupon) }
            }, { })
    }

    /** Marks [cell]'s coupon as a favourite, or no longer one. */
    fun switchFavorite(cell: YLCouponCell) {
        // The flag is flipped on the listed cell itself, so the fragment's rebind of that row
        // shows it; it is then stored by coupon id.
        cell.isFavorite = !cell.isFavorite
        repository.couponManager.setFavorite(cell.coupon.id, cell.isFavorite)
    }

    /** Uses [cell]'s coupon on the server (at its link); the list is read again once it is. */
    fun useCoupon(cell: YLCouponCell) {
        viewModelScope.launch {
            // A failed use is ignored; on success the use is counted locally before the list is
            // read again.
            repository.useCoupon(cell.link.href).onSuccess {
                repository.couponManager.countUse(cell.coupon.id)
                reloadData()
            }
        }
    }

    private fun cellOf(entry: YLCouponJSON.Entry, coupon: YLCoupon): YLCouponCell {
        val context = getApplication<Application>()
        // A startedAt of 0 or less means no countdown has started for this coupon.
        val startedAt = repository.couponManager.countdownStartedAt(coupon.id)
        // Seconds left are countdownTime minus the whole seconds since the start. For example, 600
        // with a start 30.5 s ago gives 600 - 30 = 570, and a start 700 s ago gives -100.
        val countdownLeft = if (startedAt > 0) entry.countdownTime - ((System.currentTimeMillis() - startedAt) / 1000).toInt() else entry.countdownTime
        // A countdown counts as running only for a countdown coupon that was started, still has
        // time left and is not used up.
        val cell = YLCouponCell(
            coupon = coupon,
            isFavorite = repository.couponManager.isFavorite(coupon.id),
            margin = 0,
            favoriteIconUrl = "",
            unFavoriteIconUrl = "",
            isCountdownCoupon = entry.countdownTime > 0,
            isCountdownCouponStarted = entry.countdownTime > 0 && startedAt > 0 && countdownLeft > 0 && !coupon.isUsedUp,
            countdownTime = countdownLeft,
            showCountdownTime = true,
            usedText = context.getString(R.string.coupon_used),
            expiredText = context.getString(R.string.coupon_expired),
            needsRegistration = false,
            registrationLinks = emptyList(),
            link = entry.link.firstOrNull() ?: YLLink(),
            designConfig = YLCouponCell.DesignConfig(
                expirationLongDateColor = context.getColor(R.color.coupon_expiration_long_date_color),
                expirationShortDateColor = context.getColor(R.color.coupon_expiration_short_date_color),
                maskUsedColor = context.getColor(R.color.coupon_mask_used_color),
                maskRegistrationColor = context.getColor(R.color.coupon_mask_registration_color),
            ),
        )
        // An entry without an image source shows its title in the text-only image view instead.
        val imageUrl = entry.content?.src.orEmpty()
        cell.imageUrl.value = imageUrl
        cell.imageVisibility.value = if (imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
        cell.textOnlyImageVisibility.value = if (imageUrl.isEmpty()) View.VISIBLE else View.GONE
        cell.title.value = coupon.title
        cell.titleVisibility.value = View.VISIBLE
        cell.favoriteVisibility.value = View.VISIBLE
        cell.expirationDateLabel.value = context.getString(R.string.coupon_expiration_label)
        cell.expirationDate.value = entry.expirationDate
        cell.designConfig.expirationDateColor.value = cell.designConfig.expirationLongDateColor
        // The used label and the mask both show only for a used-up coupon.
        val usedVisibility = if (coupon.isUsedUp) View.VISIBLE else View.GONE
        cell.usedVisibility.value = usedVisibility
        cell.usedLabelText.value = cell.usedText
        cell.maskVisibility.value = usedVisibility
        cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor
        cell.registrationVisibility.value = View.GONE
        // The callback is copied at build time, so the fragment must set it before the first
        // reload.
        cell.callback = callback
        if (!coupon.isUsedUp) cell.startCountdown(context)
        // A button coupon whose countdown ended while the list was away is used now.
        if (cell.isCountdownCoupon && startedAt > 0 && countdownLeft <= 0 && !coupon.isUsedUp) callback?.useCoupon(cell)
        return cell
    }

    /**
     * Ending the request and the cells' countdowns stops both from running once the view model is
     * gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        cells.value?.forEach { it.stopCountdown() }
    }
}
