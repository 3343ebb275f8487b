/*
 * Combines a listener event with the search-parameter callback of an ec-connect category screen.
 * changeParam casts first to the search fragment and second to the drill-down info. It then sets,
 * on the fragment's view model, the selected parameter for that info's section to a one-element
 * list holding the chosen value's id. invoke casts the listener and calls getClass in both
 * branches of kind, so kind does not alter its effect.
 */
package media.player.internal;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

import androidx.media3.common.util.ListenerSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchParamChangeHandler implements ListenerSet.Event, YLEcConnectCategoryFragment.SearchParamChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SearchParamChangeHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaPlayerListener listener = (MediaPlayerListener)obj;
                listener.getClass();
                return;
            default:
                MediaPlayerListener otherListener = (MediaPlayerListener)obj;
                otherListener.getClass();
                return;
        }
    }

    @Override // li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment.SearchParamChangeListener
    public final void changeParam(QueryParamInfo.BaseParam baseParam) {
        YLEcConnectSearchFragment searchFragment = (YLEcConnectSearchFragment) this.first;
        SearchDrillDownInfo drillDownInfo = (SearchDrillDownInfo) this.second;
        YLEcConnectSearchFragment.Companion companion = YLEcConnectSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(drillDownInfo, "$info");
        Intrinsics.checkNotNullParameter(baseParam, "it");
        // The incoming parameter is cast to SingleSelectionParam, so any other BaseParam subtype
        // throws ClassCastException. The list always has exactly one id: choosing a value with id
        // 12 passes [12] for the info's section.
        searchFragment.getViewModel().setSelectedParam(drillDownInfo.getSection(), CollectionsKt.listOf(((QueryParamInfo.SingleSelectionParam) baseParam).getValue().getId()));
    }
}
