/*
 * Holds the singleton component and the service it was built for, and acts as the messaging
 * service's entry point for member injection.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService;

/**
 * Service-level component. The messaging service has no injected members, so its injector sets
 * nothing.
 */
public final class ServiceComponentImpl extends MessagingServiceEntryPoint implements ServiceComponent {
  public final AppComponent appComponentImpl;

  public final Service serviceParam;

  public ServiceComponentImpl(AppComponent appComponentImpl, Service serviceParam) {
    this.appComponentImpl = appComponentImpl;
    this.serviceParam = serviceParam;
  }

  /**
   * Left empty: calling it does not touch the service instance.
   */
  @Override
  public void injectYLFirebaseMessagingService(
      YLFirebaseMessagingService yLFirebaseMessagingService) {
  }
}
