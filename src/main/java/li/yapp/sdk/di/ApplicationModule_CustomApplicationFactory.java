package li.yapp.sdk.di;

import android.app.Application;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.BaseApplication;

/**
 * Supplies the BaseApplication by passing the Application from its provider to
 * ApplicationModule.customApplication.
 */
public final class ApplicationModule_CustomApplicationFactory implements a_2<BaseApplication> {
  public final ApplicationModule module;

  public final a_2<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    // Each get() calls the provider again; whether one shared instance comes back depends on that
    // provider and the module.
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      a_2<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  /**
   * Static entry point for callers that already have the Application in hand.
   */
  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    BaseApplication customApplication = instance.customApplication(application);
    e0_2.f(customApplication);
    return customApplication;
  }
}
