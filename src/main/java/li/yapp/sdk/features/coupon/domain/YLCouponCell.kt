/*
 * Models one coupon list cell and drives a live countdown for it. The constructor holds the coupon
 * and its settings. The LiveData fields and DesignConfig hold the view-facing text, visibilities
 * and colors. startCountdown ticks once a second on the main thread, rewriting expirationDate and
 * its color until time runs out, then hands off to Callback.useCoupon. copyParam moves one cell's
 * state into another so that observers already attached to the destination's LiveData objects see
 * the new values.
 */
package li.yapp.sdk.features.coupon.domain

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.TimeUnit

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions

import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * As a data class, equals, hashCode and copy use only the constructor properties; the callback,
 * the countdown observer and every LiveData field are ignored by them.
 */
data class YLCouponCell(
    /** クーポン */
    var coupon: YLCoupon,
    /** お気に入りフラグ */
    var isFavorite: Boolean,
    /** マージン */
    var margin: Int,
    /** お気に入りアイコン(定義あり) */
    var favoriteIconUrl: String,
    /** お気に入りアイコン(定義なし) */
    var unFavoriteIconUrl: String,
    /** ボタン式クーポン */
    var isCountdownCoupon: Boolean,
    /** ボタン式クーポン発動状態 */
    var isCountdownCouponStarted: Boolean,
    /** 発動時に適用される残り時間 */
    var countdownTime: Int,
    val showCountdownTime: Boolean,
    /** 利用ステータス文字列 */
    var usedText: String,
    /** 期限切れ文字列 */
    var expiredText: String,
    var needsRegistration: Boolean,
    var registrationLinks: List<YLLink>,
    /** リンク先 */
    var link: YLLink,
    /** デザイン設定 */
    var designConfig: DesignConfig
) {

    /**
     * Clicks and countdown expiry are forwarded here; with no callback set, they do nothing.
     */
    var callback: Callback? = null
    /**
     * Holds the running interval subscription so a restart or stop can dispose it.
     */
    private var countdownDisposable: LambdaObserver<Long>? = null

    val imageUrl = MutableLiveData<String>()
    val imageVisibility = MutableLiveData<Int>()
    val textOnlyImageUrl = MutableLiveData<String>()
    val textOnlyImageVisibility = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val titleVisibility = MutableLiveData<Int>()
    val favoriteVisibility = MutableLiveData<Int>()
    val expirationDateLabel = MutableLiveData<String>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val usedVisibility = MutableLiveData<Int>()
    val usedLabelText = MutableLiveData<String>()
    val maskVisibility = MutableLiveData<Int>()
    val registrationVisibility = MutableLiveData<Int>()

    fun onCouponClick(view: View) {
        callback?.redirect(view, this)
    }

    fun onFavoriteClick() {
        callback?.switchFavorite(this)
    }

    /** 1秒ごとに残り時間表示を更新し、残り時間が尽きたら useCoupon を呼んで停止する */
    fun startCountdown(application: Application) {
        stopCountdown()
        // Only REMAIN coupons and button-style coupons that have been started are counted down;
        // anything else returns after any previous countdown has been stopped.
        if (coupon.type != YLCoupon.Type.REMAIN && !(isCountdownCoupon && isCountdownCouponStarted)) {
            return
        }
        // REMAIN wins when both cases hold; its remain value is divided by 1000 and truncated to
        // whole seconds.
        var time = when {
            coupon.type == YLCoupon.Type.REMAIN -> (coupon.remain / 1000).toInt()
            isCountdownCoupon && isCountdownCouponStarted -> countdownTime
            else -> 0
        }
        if (time <= 0) {
            return
        }
        // Ticks are produced on the computation scheduler but delivered on the main thread, which
        // LiveData value assignments below require.
        val observable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Long>({
            // The first tick shows time minus one, so a start of 3 displays 2, 1 and 0 on ticks
            // one to three, and useCoupon fires on the fourth tick.
            time -= 1
            if (time < 0) {
                callback?.useCoupon(this)
                stopCountdown()
            } else {
                // Example: time 90000 gives day 1 and hour 1 (90000/3600 = 25, 25 % 24 = 1); time
                // 89 gives day 0, hour 0, minute 1 and second 29.
                val day = time / 86400
                val hour = time / 3600 % 24
                val minute = time / 60 % 60
                val second = time % 60
                if (day > 0) {
                    expirationDate.value = application.getString(R.string.coupon_remain_days, day)
                    // A day or more left uses the long-date color, and under a day switches to the
                    // short-date color; the shared designConfig LiveData is updated on every tick.
                    designConfig.expirationDateColor.value = designConfig.expirationLongDateColor
                } else {
                    expirationDate.value = application.getString(R.string.coupon_remain_hours, hour, minute, second)
                    designConfig.expirationDateColor.value = designConfig.expirationShortDateColor
                }
            }

        }, { }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        countdownDisposable = observer
    }

    fun stopCountdown() {
        // Disposing an observer that is already disposed is skipped; the reference is kept either
        // way.
        if (countdownDisposable != null && countdownDisposable?.isDisposed == false) {
            countdownDisposable?.let { DisposableHelper.dispose(it) }
        }
    }

    /**
     * Implemented by the screen that owns the cells; each method receives the cell that raised the
     * event.
     */
    interface Callback {
        fun redirect(view: View, yLCouponCell: YLCouponCell)
        fun switchFavorite(yLCouponCell: YLCouponCell)
        fun useCoupon(yLCouponCell: YLCouponCell)
    }

    /**
     * Only the four Int colors take part in data-class equality and copy. The LiveData colors are
     * per-instance state that views observe.
     */
    data class DesignConfig(
        var expirationLongDateColor: Int = 0,
        var expirationShortDateColor: Int = 0,
        var maskUsedColor: Int = 0,
        var maskRegistrationColor: Int = 0
    ) {
        val titleBackgroundColor = MutableLiveData<Int>()
        val titleColor = MutableLiveData<Int>()
        val titleNoImageColor = MutableLiveData<Int>()
        val expirationBackgroundColor = MutableLiveData<Int>()
        val expirationLabelColor = MutableLiveData<Int>()
        val expirationDateColor = MutableLiveData<Int>()
        val usedLabelColor = MutableLiveData<Int>()
        val usedDateColor = MutableLiveData<Int>()
        val maskColor = MutableLiveData<Int>()
        val registrationBackgroundColor = MutableLiveData<Int>()
        val registrationMessageColor = MutableLiveData<Int>()
        val registrationLinkColor = MutableLiveData<Int>()

        companion object {
            // Copies plain colors by assignment and LiveData colors by value, so dst keeps its own
            // LiveData objects and their observers. Must run on the main thread because it sets
            // LiveData values.
            fun copyParam(src: DesignConfig, dst: DesignConfig) {
                dst.expirationLongDateColor = src.expirationLongDateColor
                dst.expirationShortDateColor = src.expirationShortDateColor
                dst.maskUsedColor = src.maskUsedColor
                dst.maskRegistrationColor = src.maskRegistrationColor
                dst.titleBackgroundColor.value = src.titleBackgroundColor.value
                dst.titleColor.value = src.titleColor.value
                dst.titleNoImageColor.value = src.titleNoImageColor.value
                dst.expirationBackgroundColor.value = src.expirationBackgroundColor.value
                dst.expirationLabelColor.value = src.expirationLabelColor.value
                dst.expirationDateColor.value = src.expirationDateColor.value
                dst.usedLabelColor.value = src.usedLabelColor.value
                dst.usedDateColor.value = src.usedDateColor.value
                dst.maskColor.value = src.maskColor.value
                dst.registrationBackgroundColor.value = src.registrationBackgroundColor.value
                dst.registrationMessageColor.value = src.registrationMessageColor.value
                dst.registrationLinkColor.value = src.registrationLinkColor.value
            }
        }
    }

    companion object {
        private val TAG = YLCouponCell::class.java.simpleName

        /**
         * Refreshes an existing cell in place from a newer one rather than replacing the object,
         * so bindings on dst stay valid. The callback, any running countdown and the val
         * showCountdownTime are left untouched, so a countdown already running on dst keeps its
         * old time until restarted.
         */
        fun copyParam(src: YLCouponCell, dst: YLCouponCell) {
            dst.coupon = src.coupon
            dst.isFavorite = src.isFavorite
            dst.margin = src.margin
            dst.favoriteIconUrl = src.favoriteIconUrl
            dst.unFavoriteIconUrl = src.unFavoriteIconUrl
            dst.isCountdownCoupon = src.isCountdownCoupon
            dst.isCountdownCouponStarted = src.isCountdownCouponStarted
            dst.countdownTime = src.countdownTime
            dst.usedText = src.usedText
            dst.expiredText = src.expiredText
            dst.needsRegistration = src.needsRegistration
            dst.registrationLinks = src.registrationLinks
            dst.link = src.link
            dst.imageUrl.value = src.imageUrl.value
            dst.imageVisibility.value = src.imageVisibility.value
            dst.textOnlyImageUrl.value = src.textOnlyImageUrl.value
            dst.textOnlyImageVisibility.value = src.textOnlyImageVisibility.value
            dst.title.value = src.title.value
            dst.titleVisibility.value = src.titleVisibility.value
            dst.favoriteVisibility.value = src.favoriteVisibility.value
            dst.expirationDateLabel.value = src.expirationDateLabel.value
            dst.expirationDate.value = src.expirationDate.value
            dst.usedDate.value = src.usedDate.value
            dst.usedVisibility.value = src.usedVisibility.value
            dst.usedLabelText.value = src.usedLabelText.value
            dst.maskVisibility.value = src.maskVisibility.value
            dst.registrationVisibility.value = src.registrationVisibility.value
            // The nested config is copied field by field too, rather than sharing src's instance.
            DesignConfig.copyParam(src.designConfig, dst.designConfig)
        }
    }
}
