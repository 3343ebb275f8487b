package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import preconditions.ProvisionChecks;
import provider.InstanceProvider;

/**
 * Supplies the view LifecycleOwner, which differs from the fragment's own owner and follows view
 * creation and destruction.
 */
public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements InstanceProvider<LifecycleOwner> {
    public final InstanceProvider<Fragment> provider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(InstanceProvider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(InstanceProvider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner viewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        // A null view owner is rejected at injection time rather than passed on to observers.
        ProvisionChecks.checkNotNull(viewLifecycleOwner);
        return viewLifecycleOwner;
    }

    @Override
    public LifecycleOwner get() {
        // Resolved per call, so the result reflects the fragment's current view at the time of
        // get().
        return provideViewLifecycleOwner(this.provider.get());
    }
}
