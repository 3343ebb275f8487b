/*
 * Supplies the coroutine scope bound to a fragment's view lifecycle. get() reads the Fragment from
 * the provider and forwards it to FragmentComponentModule.INSTANCE.provideViewLifecycleScope. A
 * null check then guards the result, and the static create and provide methods let the graph use
 * either path.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Factory<LifecycleCoroutineScope> {
    public final Provider<Fragment> provider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope viewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // Null from the module throws immediately, so a missing scope shows up at injection time.
        Preconditions.checkNotNullFromProvides(viewLifecycleScope);
        return viewLifecycleScope;
    }

    @Override
    public LifecycleCoroutineScope get() {
        // A fresh lookup runs on every call; nothing is memoized in this factory.
        return provideViewLifecycleScope(this.provider.get());
    }
}
