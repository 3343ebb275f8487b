package app.model;

import android.content.Context;
import components.ComponentFactory;
import components.ComponentRegistry;
import components.RegistryComponent;

/**
 * Builds an EventLoggerHandle from a LoggerConfig using the shared component registry.
 */
public final class EventClientFactory extends ComponentFactory {
    @Override
    public final Object create(Object obj) {
        LoggerConfig cfg = (LoggerConfig) obj;
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        EventConfig eventFactoryConfig = new EventConfig(context, cfg);
        // The handle's name string is taken from the config's name.
        String packageName = cfg.name();
        Context appContext = registry.getContext();
        RegistryComponent component = registry.get(RegistryComponent.class);
        return new EventLoggerHandle(appContext, component, eventFactoryConfig, packageName);
    }
}
