/*
 * Supplies the CoroutineDispatcher returned by the no-argument
 * CoroutineModule.providesDefaultDispatcher, calling it again on every get() since the factory
 * keeps only the module. The static providesDefaultDispatcher can also be called with a module
 * directly.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
    // A null dispatcher fails with NullPointerException here instead of at the point of use.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
