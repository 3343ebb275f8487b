package li.yapp.sdk.core.presentation.util;

import android.content.Context;

import provider.InstanceProvider;

/**
 * Builds a pool per get() from the injected Context; the pool is not cached here.
 */
public final class ExoPlayerInstancePool_Factory implements InstanceProvider<ExoPlayerInstancePool> {
    public final InstanceProvider<Context> contextProvider;

    public ExoPlayerInstancePool_Factory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ExoPlayerInstancePool_Factory create(InstanceProvider<Context> contextProvider) {
        return new ExoPlayerInstancePool_Factory(contextProvider);
    }

    public static ExoPlayerInstancePool newInstance(Context context) {
        return new ExoPlayerInstancePool(context);
    }

    @Override
    public ExoPlayerInstancePool get() {
        // Context is resolved at get() time, not at factory construction.
        return newInstance(this.contextProvider.get());
    }
}
