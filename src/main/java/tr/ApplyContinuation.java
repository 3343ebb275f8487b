/*
 * Continuation for the view model's suspending apply function. While that function is suspended,
 * it keeps the view model, layout and mode it needs. When it is resumed, it stores the result and
 * calls apply again with itself, so apply can continue from the state recorded in label.
 */
package tr;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", f = "YLPointCardViewModel.kt", l = 314, m = "apply")
public final class ApplyContinuation extends ContinuationImpl {
    /**
     * These fields hold apply's local values across a suspension, so they are still there when it
     * resumes.
     */
    public YLPointCardViewModel savedViewModel;
    public PointCardLayout savedLayout;
    public YLPointCardViewModel.Mode savedMode;
    public Object result;
    public int label;
    public final YLPointCardViewModel viewModel;

    public ApplyContinuation(YLPointCardViewModel yLPointCardViewModel, Continuation<? super ApplyContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = yLPointCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumed continuation. apply then reuses it
        // and its saved state, instead of starting a fresh run.
        this.label |= Integer.MIN_VALUE;
        return YLPointCardViewModel._access$apply(this.viewModel, null, false, this);
    }
}
