/*
 * Serves as both a listener event and a dependency-injection component factory. invoke only casts
 * the listener to MediaPlayerListener and calls getClass on it. create builds a ContextService
 * from the container's Context and a provider of ServiceDependency, so the container must be able
 * to supply both.
 */
package media.player.internal;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import services.ContextService;
import services.ServiceDependency;

public final class CoreComponentRegistrar implements ListenerSet.Event, ComponentFactory {
    public CoreComponentRegistrar() {
    }

    public CoreComponentRegistrar(AnalyticsListener.EventTime event, boolean flag) {
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer lookup) {
        return new ContextService(lookup.get(Context.class), lookup.getProvider(ServiceDependency.class));
    }
}
