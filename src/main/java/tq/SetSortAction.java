/*
 * Callback with one argument that receives a sort choice. It rejects null, closes the search
 * fragment's keyboard, and then stores the sort in the view model.
 */
package tq;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

public final class SetSortAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLEcConnectSearchFragment fragment;

    public SetSortAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a QueryParamInfo.Sort fails here with ClassCastException, before the
        // keyboard is touched.
        QueryParamInfo.Sort sort = (QueryParamInfo.Sort) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sort, "sort");
        // The keyboard close comes first, so the sort is applied with the keyboard already
        // dismissed.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSortParam(sort);
        return kotlin.Unit.INSTANCE;
    }
}
