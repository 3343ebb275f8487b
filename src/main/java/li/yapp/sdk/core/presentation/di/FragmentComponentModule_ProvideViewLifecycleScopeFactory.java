package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import preconditions.ProvisionChecks;
import provider.InstanceProvider;

/**
 * Supplies the coroutine scope bound to the fragment's view lifecycle rather than the fragment
 * lifecycle.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements InstanceProvider<LifecycleCoroutineScope> {
    public final InstanceProvider<Fragment> provider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(InstanceProvider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(InstanceProvider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope viewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // Null is rejected here so a missing scope fails at injection, not at first launch.
        ProvisionChecks.checkNotNull(viewLifecycleScope);
        return viewLifecycleScope;
    }

    @Override
    public LifecycleCoroutineScope get() {
        // The fragment is resolved per call; the scope is not cached by this factory.
        return provideViewLifecycleScope(this.provider.get());
    }
}
