package media.player.internal;

import android.content.Context;

import components.ComponentLookup;
import components.InstanceFactory;
import mediautil.ObserverRegistry;
import services.ContextService;
import services.ServiceDependency;

public final class CoreComponentRegistrar implements ObserverRegistry.ListenerCall, InstanceFactory {
    public CoreComponentRegistrar() {
    }

    public CoreComponentRegistrar(MediaPlayerListener.Event event, boolean flag) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }

    @Override // components.InstanceFactory
    public final Object create(ComponentLookup lookup) {
        return new ContextService(lookup.get(Context.class), lookup.getProvider(ServiceDependency.class));
    }
}
