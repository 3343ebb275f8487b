/*
 * Supplies Android Resources by passing the Context from its provider to
 * ApplicationModule.provideResources. Every get() fetches the Context again and calls the module
 * again, so the Resources returned come from whichever Context the provider yields at that moment.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import android.content.res.Resources;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    // Throws NullPointerException if the module returns null, so a missing Resources surfaces at
    // injection time.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
