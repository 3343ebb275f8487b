package media.player.internal;

import java.util.Date;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;

import intrinsics.KotlinIntrinsics;
import mediautil.ObserverRegistry;
import singleops.SingleTask;
import streams.SubscribeAction;

public final class CouponBuildInvoker implements ObserverRegistry.ListenerCall, SubscribeAction {
    public final Object date;
    public final Object entry;
    public final Object repository;

    public CouponBuildInvoker(Object repository, Object entry, Object date) {
        this.repository = repository;
        this.entry = entry;
        this.date = date;
    }

    @Override // streams.SubscribeAction
    public final void subscribe(SingleTask.Emitter emitter) {
        YLCouponRepository couponRepository = (YLCouponRepository) this.repository;
        YLCouponJSON.Entry couponEntry = (YLCouponJSON.Entry) this.entry;
        Date couponDate = (Date) this.date;
        YLCouponRepository.Companion companion = YLCouponRepository.Companion;
        // Fields are cast before these checks, so a value of the wrong type fails with
        // ClassCastException before any null check runs.
        KotlinIntrinsics.checkParameter(couponRepository, "this$0");
        KotlinIntrinsics.checkParameter(couponEntry, "$entry");
        KotlinIntrinsics.checkParameter(couponDate, "$date");
        YLCouponManager couponManager = couponRepository.couponManager;
        couponManager.clear();
        emitter.succeed(couponManager.buildCoupon(couponEntry, couponDate));
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }
}
