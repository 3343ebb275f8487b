/*
 * Loads one coupon's feed and live coupon state from url, and uses the coupon. reloadData sets
 * feed from the fetched JSON, then subscribes to the repository's coupon stream for that feed. It
 * replaces any earlier subscription, so only the latest feed drives coupon. useCoupon either
 * starts a countdown in couponManager, or posts the use and, on success, counts it and loads
 * again. onCleared ends the subscription.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

/**
 * One coupon at [url]: its feed (image, title, summary), the coupon with its use counts, and its
 * use, which is sent to the same [url].
 */
class YLCouponDetailViewModel internal constructor(
    private val repository: YLCouponDetailRepository,
    private val couponManager: YLCouponManager,
    private val url: String,
) : ViewModel() {

    val feed = MutableLiveData<YLCouponDetailJSON.Feed>()
    val coupon = MutableLiveData<YLCoupon>()

    /** True when the last use failed. */
    val useFailed = MutableLiveData(false)

    private var disposable: Disposable? = null

    fun reloadData() {
        viewModelScope.launch {
            // A failed read changes nothing, so the screen keeps its last feed and coupon; errors
            // from the coupon stream are dropped the same way.
            repository.reloadData(url, emptyMap()).onSuccess { json ->
                feed.value = json.feed
                disposable?.dispose()
                disposable = repository.getCoupon(json.feed)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ coupon.value = it }, { })
            }
        }
    }

    /**
     * Uses the coupon; a button coupon's use starts its countdown instead, at whose end the list
     * uses it.
     */
    fun useCoupon() {
        val id = coupon.value?.id ?: return
        // A missing feed or a countdownTime of 0 means an immediate use; a countdownTime of 30,
        // for example, starts the countdown and sends nothing.
        if ((feed.value?.countdownTime ?: 0) > 0) {
            couponManager.startCountdown(id)
            // Setting the same value again still makes LiveData notify its observers, so the
            // screen redraws with the countdown started.
            coupon.value = coupon.value
            return
        }
        viewModelScope.launch {
            repository.useCoupon(url)
                .onSuccess {
                    couponManager.countUse(id)
                    reloadData()
                }
                .onFailure { useFailed.value = true }
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
