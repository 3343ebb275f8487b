// Stand-in: a declaration of the (unserved) Firebase/ML Kit component built from the application
// Context and a provider of its dependency, with only the constructor that
// media.player.internal.CoreComponentRegistrar calls.
package services;

import android.content.Context;

import com.google.firebase.inject.Provider;

public class ContextService {
    public final Context context;
    public final Provider<ServiceDependency> dependencyProvider;

    public ContextService(Context context, Provider<ServiceDependency> dependencyProvider) {
        this.context = context;
        this.dependencyProvider = dependencyProvider;
    }
}
