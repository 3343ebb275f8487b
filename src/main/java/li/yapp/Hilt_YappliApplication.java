/*
 * Gives the application its dependency component. The component manager is built with the
 * application itself and handed to the framework through both accessors. The component it yields
 * is cast to the injector that fills YappliApplication's members.
 */
package li.yapp;

import app.di.AppGeneratedInjector;
import app.di.ApplicationComponentBuilder;
import app.hilt.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.BaseApplication;

/**
 * Injecting base of the application. It owns the singleton component's manager, and injects the
 * application's members once, in onCreate before BaseApplication's own setup reads them.
 */
public abstract class Hilt_YappliApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards the injection: hiltInternalInject may be called more than once, and only the first call
   * injects.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentBuilder(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a call to this method made while injection is still
      // running does not inject a second time.
      injected = true;
      ((AppGeneratedInjector) generatedComponent()).inject((YappliApplication) this);
    }
  }
}
