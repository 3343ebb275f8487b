/*
 * Supplies a LifecycleOwner for a fragment's dependency graph. get() reads the current Fragment
 * from the injected provider and passes it to FragmentComponentModule.INSTANCE, then rejects a
 * null result. The static create and provideLifeCycleOwner methods let callers build the factory,
 * or resolve the owner directly, without a provider chain.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Factory<LifecycleOwner> {
    public final Provider<Fragment> provider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner lifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // Throws here if the module returned null, so no consumer ever receives a null owner.
        Preconditions.checkNotNullFromProvides(lifeCycleOwner);
        return lifeCycleOwner;
    }

    @Override
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.provider.get());
    }
}
