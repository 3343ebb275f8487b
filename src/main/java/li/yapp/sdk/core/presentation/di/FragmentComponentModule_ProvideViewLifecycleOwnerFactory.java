/*
 * Supplies the LifecycleOwner for a fragment's view, as opposed to the fragment itself. get()
 * pulls the Fragment from the provider and delegates to
 * FragmentComponentModule.INSTANCE.provideViewLifecycleOwner. The static entry points allow
 * construction of the factory, or a one-off lookup, without an instance.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Factory<LifecycleOwner> {
    public final Provider<Fragment> provider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner viewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        // Rejects a null owner from the module so that injected fields never hold null.
        Preconditions.checkNotNullFromProvides(viewLifecycleOwner);
        return viewLifecycleOwner;
    }

    @Override
    public LifecycleOwner get() {
        return provideViewLifecycleOwner(this.provider.get());
    }
}
