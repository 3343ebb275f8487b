package li.yapp.sdk.di;

import android.content.Context;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

/**
 * Supplies the runtime checker nested in FirebaseCloudMessagingUseCase, which the module builds
 * from a Context.
 */
public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements a_2<FirebaseCloudMessagingUseCase.RuntimeChecker> {
  public final RuntimeConfigModule module;

  public final a_2<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
    // The context is resolved on each call and handed straight to the module.
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule module,
      a_2<Context> contextProvider) {
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already resolved the context.
   */
  public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(
      RuntimeConfigModule instance, Context context) {
    FirebaseCloudMessagingUseCase.RuntimeChecker checker = instance.provideRuntimeChecker(context);
    e0_2.f(checker);
    return checker;
  }
}
