package tr;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import ll.d_2;

import nl.c_2;
import nl.e_2;

@e_2(c = "li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", f = "YLPointCardViewModel.kt", l = 314, m = "apply")
public final class ApplyContinuation extends c_2 {
    public YLPointCardViewModel savedViewModel;
    public PointCardLayout savedLayout;
    public YLPointCardViewModel.Mode savedMode;
    public Object result;
    public int label;
    public final YLPointCardViewModel viewModel;

    public ApplyContinuation(YLPointCardViewModel yLPointCardViewModel, d_2<? super ApplyContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = yLPointCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so apply reuses this object instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return YLPointCardViewModel._access$apply(this.viewModel, null, false, this);
    }
}
