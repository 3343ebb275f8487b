/*
 * Builds the analytics upload worker for WorkManager. The context and parameters come from the
 * caller; the activation manager, analytics data DAO and analytics service come from the
 * application component, reached through the switching provider this factory was built with.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.core.presentation.ActivationManager;

/**
 * Assisted factory of the analytics upload worker. WorkManager hands over the context and worker
 * parameters; the rest is read from the singleton component when each worker is created.
 */
public final class Worker_AssistedFactoryImpl implements YappliDataHubProxy_Worker_AssistedFactory {
  public final AppComponent.SwitchingProvider switchingProvider;

  public Worker_AssistedFactoryImpl(AppComponent.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public YappliDataHubProxy.Worker create(Context appContext, WorkerParameters workerParams) {
    // The component is looked up through the switching provider on every call rather than kept, so
    // the factory holds only that provider. Each created worker gets whatever the component's
    // providers return at that moment.
    AppComponent appComponent = switchingProvider.appComponent;
    return new YappliDataHubProxy.Worker(appContext, workerParams, (ActivationManager) appComponent.activationManagerProvider.get(), appComponent.provideYappliAnalyticsDataDaoProvider.get(), appComponent.provideYLAnalyticsServiceProvider.get());
  }
}
