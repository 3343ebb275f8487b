/*
 * Builds the application component once, on the first generatedComponent call, and returns that
 * same instance afterwards; the volatile field rechecked inside the lock means concurrent first
 * callers still trigger a single build.
 */
package app.hilt;

import app.di.AppComponent;
import app.di.ApplicationComponentBuilder;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();

    public final ComponentSupplier componentBuilder;

    public volatile AppComponent component;

    public ApplicationComponentManager(ApplicationComponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The supplier is cast back to ApplicationComponentBuilder, the type the
                    // constructor accepts.
                    component = ((ApplicationComponentBuilder) componentBuilder).build();
                }
            }
        }
        return component;
    }
}
