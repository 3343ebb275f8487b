package app.pointcard;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    /**
     * Chosen once at construction. When true, each frame is formatted with locale grouping instead
     * of plain digits.
     */
    public final boolean formatWithCommas;

    public CountUpdateListener(TextView textView, boolean z) {
        this.textView = textView;
        this.formatWithCommas = z;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLPointCardContentFragment.Companion companion = YLPointCardContentFragment.Companion;
        Intrinsics.checkNotNullParameter(this.textView, "$textView");
        Intrinsics.checkNotNullParameter(valueAnimator, "animator");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Animated values that are not Integer, such as those from a float animator, are skipped,
        // and the text keeps its previous value.
        Integer num = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        if (num != null) {
            int intValue = num.intValue();
            boolean z = this.formatWithCommas;
            String valueOf = String.valueOf(intValue);
            if (z) {
                // The "%,d" pattern uses the default locale's grouping, so 1234567 shows as
                // "1,234,567" under an English locale. With the flag off it shows as "1234567".
                valueOf = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(valueOf, "format(...)");
            }
            this.textView.setText(valueOf);
        }
    }
}
