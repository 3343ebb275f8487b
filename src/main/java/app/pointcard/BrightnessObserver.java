package app.pointcard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.model.YLBrightness;

public final class BrightnessObserver implements Observer {

    public final YLPointCardFragment fragment;

    public BrightnessObserver(YLPointCardFragment yLPointCardFragment) {
        this.fragment = yLPointCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int num;
        YLPointCardViewModel.BrightnessState brightnessState = (YLPointCardViewModel.BrightnessState) obj;
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment that is not attached to an activity has nothing to adjust, so the update is
        // dropped.
        if (activity != null) {
            // A null state becomes -1 and matches no branch. Otherwise the ordinal is shifted by
            // one, so the first enum constant gives 1, which calls switchBrightness(activity, 0),
            // and the second gives 2, which calls switchBrightness(activity, 1).
            if (brightnessState == null) {
                num = -1;
            } else {
                num = brightnessState.ordinal() + 1;
            }
            if (num == 1) {
                YLBrightness.INSTANCE.switchBrightness(activity, 0);
            } else if (num == 2) {
                YLBrightness.INSTANCE.switchBrightness(activity, 1);
            }
        }
    }
}
