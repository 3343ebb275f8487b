/*
 * Two-step builder: service() records a non-null service, and build() pairs it with the singleton
 * component in a new ServiceComponentImpl.
 */
package app.di;

import android.app.Service;

import dagger.internal.Preconditions;

/**
 * Starts a service's component from the singleton component.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final AppComponent applicationComponent;

  public Service service;

  public ServiceComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponentImpl build() {
    // Throws IllegalStateException when service() was skipped, so a component never holds a null
    // service.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(applicationComponent, service);
  }
}
