/*
 * Builds a service component from the application's entry point on the first generatedComponent
 * call and returns it on later calls. The application must implement GeneratedComponentManager,
 * else checkState fails with the application's class in the message.
 */
package app.hilt;

import android.app.Application;
import android.app.Service;

import app.di.ServiceComponentBuilder;
import app.di.ServiceComponentImpl;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

    /**
     * Entry point used to get the {@link ServiceComponentBuilder} from the application.
     */
    public interface ServiceEntryPoint {
        ServiceComponentBuilder getServiceComponentBuilder();
    }

    public final Service service;
    public ServiceComponentImpl component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            Preconditions.checkState(application instanceof GeneratedComponentManager,
                    "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                    application.getClass());
            ServiceComponentBuilder builder = ((ServiceEntryPoint) EntryPoints.get(application, ServiceEntryPoint.class))
                    .getServiceComponentBuilder();
            builder.getClass();
            // The component is tied to this manager's service and the builder's application
            // component.
            component = new ServiceComponentImpl(builder.applicationComponent, service);
        }
        return component;
    }

}
