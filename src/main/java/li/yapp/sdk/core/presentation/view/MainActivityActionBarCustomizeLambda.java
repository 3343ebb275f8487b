package li.yapp.sdk.core.presentation.view;

import hl.j_2;
import hl.o_2;
import ll.d_2;
import ml.a_2;
import nl.e_2;
import nl.i_2;
import ul.p_2;

@e_2(c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2", f = "YLMainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainActivityActionBarCustomizeLambda extends i_2 implements p_2 {
    // The activity is kept so that copies made by create share it.
    public MainActivityActionBarCustomizeLambda(YLMainActivity activity, d_2<? super MainActivityActionBarCustomizeLambda> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<o_2> create(Object obj, d_2<?> completion) {
        // Each call builds a fresh instance holding the emitted Boolean, so state does not leak
        // between emissions.
        MainActivityActionBarCustomizeLambda lambda = new MainActivityActionBarCustomizeLambda(this.activity, (d_2) completion);
        // The emitted value must be a Boolean, or the cast throws.
        lambda.visible = ((Boolean) obj).booleanValue();
        return (d_2<o_2>) (d_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityActionBarCustomizeLambda) (Object) create(obj, (d_2) obj2)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        j_2.b(obj);
        // This step never suspends, so the result is always returned at once.
        this.activity.updateContentConstraints(this.visible);
        return o_2.a;
    }

    public boolean visible;
    public final YLMainActivity activity;
}
