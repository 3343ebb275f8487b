/*
 * Builds a YLPointCardRepository on every get(). It draws a context and a service from its
 * providers and calls repository on the held Point2Module. create only wraps the module and the
 * providers in a new instance.
 */
package li.yapp.sdk.features.point2.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

public final class Point2Module_RepositoryFactory implements Factory<YLPointCardRepository> {
  public final Point2Module module;

  public final Provider<Context> contextProvider;

  public final Provider<YLService> serviceProvider;

  public Point2Module_RepositoryFactory(Point2Module module, Provider<Context> contextProvider,
      Provider<YLService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPointCardRepository get() {
    return repository(module, contextProvider.get(), serviceProvider.get());
  }

  public static Point2Module_RepositoryFactory create(Point2Module module,
      Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
    return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
  }

  /**
   * Static, so a caller that already holds the values can skip the factory. A null result from the
   * module fails checkNotNullFromProvides instead of being returned.
   */
  public static YLPointCardRepository repository(Point2Module instance, Context context,
      YLService service) {
    YLPointCardRepository result = instance.repository(context, service);
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
