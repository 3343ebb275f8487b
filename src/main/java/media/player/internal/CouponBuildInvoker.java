/*
 * Builds a coupon when a Single is subscribed. subscribe casts the three stored objects to a
 * coupon repository, a coupon JSON entry and a Date. It then clears the repository's coupon
 * manager and emits the coupon built from that entry and date as the single success value. invoke
 * on the listener side only casts the listener and calls getClass.
 */
package media.player.internal;

import java.util.Date;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;

import androidx.media3.common.util.ListenerSet;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class CouponBuildInvoker implements ListenerSet.Event, SingleOnSubscribe {
    public final Object date;
    public final Object entry;
    public final Object repository;

    /**
     * The fields are typed Object and are cast only in subscribe, so arguments of the wrong type
     * fail with ClassCastException at subscription time, not here.
     */
    public CouponBuildInvoker(Object repository, Object entry, Object date) {
        this.repository = repository;
        this.entry = entry;
        this.date = date;
    }

    @Override // io.reactivex.rxjava3.core.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        YLCouponRepository couponRepository = (YLCouponRepository) this.repository;
        YLCouponJSON.Entry couponEntry = (YLCouponJSON.Entry) this.entry;
        Date couponDate = (Date) this.date;
        YLCouponRepository.Companion companion = YLCouponRepository.Companion;
        Intrinsics.checkNotNullParameter(couponRepository, "this$0");
        Intrinsics.checkNotNullParameter(couponEntry, "$entry");
        Intrinsics.checkNotNullParameter(couponDate, "$date");
        YLCouponManager couponManager = couponRepository.couponManager;
        couponManager.clear();
        // onSuccess is reached only if clear and buildCoupon both return normally. The clear call
        // must stay before buildCoupon because both act on the same manager.
        emitter.onSuccess(couponManager.buildCoupon(couponEntry, couponDate));
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }
}
