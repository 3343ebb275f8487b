/*
 * Composable content callback for HealthConnectFragment. On each composition it reads the
 * fragment's view-model health-care state as Compose state and renders HealthCare.UI with the
 * current value and the fragment. When the composer reports that the call can be skipped, it skips
 * the group instead.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.support.HealthCare;

/* Lambda implementation */
public final class HealthConnectContent extends Lambda implements Function2 {
    public final HealthConnectFragment fragment;

    public HealthConnectContent(HealthConnectFragment healthConnectFragment) {
        super(2);
        this.fragment = healthConnectFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked flag test equals 2 and the composer permits skipping;
        // otherwise the UI is composed again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HealthCare.Companion companion = HealthCare.Companion;
            HealthConnectFragment healthConnectFragment = this.fragment;
            // collectAsState observes the view model's state source, so a new value recomposes
            // this block with it; _access$getViewModel reaches the fragment's view model.
            companion.UI((HealthCareState) SnapshotStateKt.collectAsState(
                    HealthConnectFragment._access$getViewModel(healthConnectFragment).getHealthCareState(), null, composer, 8, 1)
                    .getValue(), healthConnectFragment, composer, 584);
        }
        return Unit.INSTANCE;
    }
}
