package li.yapp.sdk.di;

import dl.a_2;

import hd.e0_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the dispatcher the module marks as main; it shares its type with the default and IO
 * dispatchers.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements a_2<CoroutineDispatcher> {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
    e0_2.f(dispatcher);
    return dispatcher;
  }
}
