/*
 * Collects the modules the singleton component needs and builds the AppComponent from them. Each
 * setter stores a non-null module and returns the builder for chaining. build() then checks that
 * the application context module is present, fills every other missing module with a default
 * instance, and passes all nine to the AppComponent constructor. get() lets the caller obtain the
 * component through the ComponentSupplier interface.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.point2.di.Point2Module;

/**
 * Builds the singleton component. The application context module must be given; every other
 * module left unset is created new at build().
 */
public final class ApplicationComponentBuilder implements ComponentSupplier {
  /**
   * Required: build() throws if this is still null, unlike the other modules, which get defaults.
   */
  public ApplicationContextModule applicationContextModule;

  public ApplicationModule applicationModule;

  public CoroutineModule coroutineModule;

  public HealthCareModule healthCareModule;

  public NetworkModule networkModule;

  public OkHttpClientModule okHttpClientModule;

  public Point2Module point2Module;

  public RoomModule roomModule;

  public RuntimeConfigModule runtimeConfigModule;

  /**
   * Leaves every module unset; the context module must then be given through
   * applicationContextModule() before build().
   */
  public ApplicationComponentBuilder() {
  }

  /** The usual start: the application's own context module. */
  public ApplicationComponentBuilder(Application application) {
    this.applicationContextModule = new ApplicationContextModule(application);
  }

  public ApplicationComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
    // checkNotNull throws NullPointerException at once, so a null never reaches build(), where a
    // null field means the default module is used.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public ApplicationComponentBuilder applicationModule(ApplicationModule applicationModule) {
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }

  public ApplicationComponentBuilder coroutineModule(CoroutineModule coroutineModule) {
    this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
    return this;
  }

  public ApplicationComponentBuilder healthCareModule(HealthCareModule healthCareModule) {
    this.healthCareModule = Preconditions.checkNotNull(healthCareModule);
    return this;
  }

  public ApplicationComponentBuilder networkModule(NetworkModule networkModule) {
    this.networkModule = Preconditions.checkNotNull(networkModule);
    return this;
  }

  public ApplicationComponentBuilder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
    this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
    return this;
  }

  public ApplicationComponentBuilder point2Module(Point2Module point2Module) {
    this.point2Module = Preconditions.checkNotNull(point2Module);
    return this;
  }

  public ApplicationComponentBuilder roomModule(RoomModule roomModule) {
    this.roomModule = Preconditions.checkNotNull(roomModule);
    return this;
  }

  public ApplicationComponentBuilder runtimeConfigModule(RuntimeConfigModule runtimeConfigModule) {
    this.runtimeConfigModule = Preconditions.checkNotNull(runtimeConfigModule);
    return this;
  }

  public AppComponent build() {
    // Throws IllegalStateException naming ApplicationContextModule when it was never set.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    // Defaults are written back into the fields, so a second build() on the same builder reuses
    // these module instances rather than making new ones.
    if (applicationModule == null) {
      this.applicationModule = new ApplicationModule();
    }
    if (coroutineModule == null) {
      this.coroutineModule = new CoroutineModule();
    }
    if (healthCareModule == null) {
      this.healthCareModule = new HealthCareModule();
    }
    if (networkModule == null) {
      this.networkModule = new NetworkModule();
    }
    if (okHttpClientModule == null) {
      this.okHttpClientModule = new OkHttpClientModule();
    }
    if (point2Module == null) {
      this.point2Module = new Point2Module();
    }
    if (roomModule == null) {
      this.roomModule = new RoomModule();
    }
    if (runtimeConfigModule == null) {
      this.runtimeConfigModule = new RuntimeConfigModule();
    }
    // Argument order must match the AppComponent constructor; each build() makes a new component.
    return new AppComponent(applicationContextModule, applicationModule, coroutineModule, healthCareModule, networkModule, okHttpClientModule, point2Module, roomModule, runtimeConfigModule);
  }

  @Override
  public Object get() {
    // Delegates to build(), so each call yields a new AppComponent.
    return build();
  }
}
