/*
 * Decides whether fresh shop JSON is emitted. updateShopData compares the data source's cached
 * JSON with the new one by signature. It caches and emits the new JSON when there is no cache or
 * the signatures differ, and completes the emitter with no value when they match. invoke only
 * casts the listener and calls getClass.
 */
package media.player.internal;

import disposables.DisposableHandle;
import disposal.DisposalState;
import intrinsics.KotlinIntrinsics;
import lang.UnitValue;
import maybeops.DeferredMaybe;
import mediautil.ObserverRegistry;

import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;

public final class ShopDataUpdater implements ObserverRegistry.ListenerCall {
    public final Object dataSource;
    public final Object json;

    public ShopDataUpdater(Object dataSource, Object json) {
        this.dataSource = dataSource;
        this.json = json;
    }

    public final void updateShopData(DeferredMaybe.Emitter emitter) {
        YLShopRemoteDataSource dataSource = (YLShopRemoteDataSource) this.dataSource;
        YLShopJSON json = (YLShopJSON) this.json;
        YLShopRemoteDataSource.Companion companion = YLShopRemoteDataSource.Companion;
        KotlinIntrinsics.checkParameter(dataSource, "this$0");
        KotlinIntrinsics.checkParameter(json, "$json");
        YLShopJSON cachedJson = dataSource.cachedJson;
        UnitValue unit = null;
        if (cachedJson != null) {
            cachedJson.signature();
            json.signature();
            // Equal signatures mean the cache is kept and nothing is emitted, while differing
            // signatures replace the cache before the value goes out.
            if (!KotlinIntrinsics.valuesEqual(cachedJson.signature(), json.signature())) {
                dataSource.cachedJson = json;
                emitter.emitValue(json);
            } else if (emitter.get() != DisposalState.DISPOSED) {
                // getAndSet swaps in DISPOSED atomically, so only the caller that wins the swap
                // completes downstream. The finally block disposes the previous handle even if
                // complete throws.
                DisposableHandle andSet = (DisposableHandle) emitter.getAndSet(DisposalState.DISPOSED);
                if (andSet != DisposalState.DISPOSED) {
                    try {
                        emitter.downstream.complete();
                    } finally {
                        if (andSet != null) {
                            andSet.dispose();
                        }
                    }
                }
            }
            // Marking unit here prevents the fallback below from emitting a second time after
            // either branch above.
            unit = UnitValue.INSTANCE;
        }
        // unit stays null only when no cache existed, which sends the first JSON into the cache
        // and out to the emitter.
        if (unit == null) {
            dataSource.cachedJson = json;
            emitter.emitValue(json);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }
}
