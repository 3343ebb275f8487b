/*
 * Callback with no arguments that first closes the search fragment's keyboard. Then, only when the
 * captured drill-down info is active, it opens the drill-down screen with the current color ids
 * and query parameters. The fragment, the info and the item data are captured once at construction
 * and read on each call.
 */
package tq;

import java.util.List;

import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel;

public final class SearchDrillDownAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final YLEcConnectSearchFragment fragment;
    public final SearchDrillDownInfo info;
    public final YLEcConnectSearchViewModel.SearchItemData data;

    public SearchDrillDownAction(YLEcConnectSearchFragment fragment, SearchDrillDownInfo searchDrillDownInfo, YLEcConnectSearchViewModel.SearchItemData searchItemData) {
        super(0);
        this.fragment = fragment;
        info = searchDrillDownInfo;
        data = searchItemData;
    }

    @Override
    public final Object invoke() {
        // The keyboard close runs even when the drill-down info is inactive and no transition
        // follows.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        if (info.isActive()) {
            List<String> colorIds = data.getCurrentParam().getColorIds();
            // A missing color id list becomes an empty list, so the transition always receives a
            // non-null list.
            if (colorIds == null) {
                colorIds = kotlin.collections.EmptyList.INSTANCE;
            }
            YLEcConnectSearchFragment._access$transitToDrillDownFragment(fragment, info, colorIds, data.getQueryParams());
        }
        return kotlin.Unit.INSTANCE;
    }
}
