/*
 * Builds an ExoPlayerInstancePool from an injected Context. Each get() reads the context provider
 * again and constructs a new pool; newInstance allows a pool to be built from a Context the caller
 * already has.
 */
package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ExoPlayerInstancePool_Factory implements Factory<ExoPlayerInstancePool> {
    public final Provider<Context> contextProvider;

    public ExoPlayerInstancePool_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ExoPlayerInstancePool_Factory create(Provider<Context> contextProvider) {
        return new ExoPlayerInstancePool_Factory(contextProvider);
    }

    public static ExoPlayerInstancePool newInstance(Context context) {
        return new ExoPlayerInstancePool(context);
    }

    @Override
    public ExoPlayerInstancePool get() {
        // The context is not cached in the factory; each pool receives whatever the provider
        // returns at the time of the call.
        return newInstance(this.contextProvider.get());
    }
}
