/*
 * An abstract class with no members of its own that joins Hilt's component marker to several
 * entry-point and injector interfaces, so one component object can be handed out as any of them.
 */
package app.di;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

public abstract class AppComponentEntryPoint implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        app.hilt.ActivityComponentManager.ComponentBuilderEntryPoint,
        app.hilt.ServiceComponentManager.ServiceEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        AppGeneratedInjector,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint {
}
