/*
 * Wraps YLMainActivity.updateContentConstraints as a two-argument suspend lambda so it can be
 * passed to observeActionBarCustomize, which supplies a Boolean visibility value. Each invoke
 * calls create to build a fresh instance for the same activity holding that Boolean, then runs
 * invokeSuspend on it, which forwards the flag and returns Unit without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2", f = "YLMainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainActivityActionBarCustomizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public MainActivityActionBarCustomizeLambda(YLMainActivity activity, Continuation<? super MainActivityActionBarCustomizeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        MainActivityActionBarCustomizeLambda lambda = new MainActivityActionBarCustomizeLambda(this.activity, (Continuation) completion);
        // The first argument must be a Boolean; any other type throws ClassCastException when
        // unboxed here.
        lambda.visible = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityActionBarCustomizeLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.updateContentConstraints(this.visible);
        return Unit.INSTANCE;
    }

    public boolean visible;
    public final YLMainActivity activity;
}
