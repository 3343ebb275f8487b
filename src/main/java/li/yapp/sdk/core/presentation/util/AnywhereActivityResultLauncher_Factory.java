/*
 * Factory for AnywhereActivityResultLauncher that shares one factory object through a holder
 * class, while get() builds a new launcher on every call.
 */
package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;

public final class AnywhereActivityResultLauncher_Factory implements Factory<AnywhereActivityResultLauncher> {

    /**
     * The nested holder defers creating the single INSTANCE until create() first reads it, relying
     * on Java's class-initialization guarantees.
     */
    public static final class InstanceHolder {
        public static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
    }

    public static AnywhereActivityResultLauncher_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnywhereActivityResultLauncher newInstance() {
        return new AnywhereActivityResultLauncher();
    }

    @Override
    public AnywhereActivityResultLauncher get() {
        return newInstance();
    }
}
