/*
 * Supplies a LifecycleCoroutineScope tied to a fragment. get() reads the Fragment from the
 * provider each time it is called and delegates to FragmentComponentModule.INSTANCE.
 * provideLifecycleScope is static, so the graph can also call it directly with a Fragment it
 * already holds.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Factory<LifecycleCoroutineScope> {
    public final Provider<Fragment> provider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.provider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        // A null scope from the module fails at this point rather than later, inside a coroutine
        // launch.
        Preconditions.checkNotNullFromProvides(lifecycleScope);
        return lifecycleScope;
    }

    @Override
    public LifecycleCoroutineScope get() {
        // The fragment is fetched again on every get(); the factory caches neither the fragment
        // nor the scope.
        return provideLifecycleScope(this.provider.get());
    }
}
