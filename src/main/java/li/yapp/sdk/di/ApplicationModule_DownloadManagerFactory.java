/*
 * Each get() fetches a Context from the provider and passes it to
 * ApplicationModule.downloadManager, with no caching between calls. The static create() wraps a
 * module and a provider in a new factory. The static downloadManager performs the module call plus
 * the null check for callers that already hold a Context.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import downloadmanager.DownloadManager;
import android.content.Context;

/**
 * Supplies the DownloadManager (the host's stand-in) by handing a Context to ApplicationModule.
 */
public final class ApplicationModule_DownloadManagerFactory implements Factory<DownloadManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    // A null result stops here with a NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
