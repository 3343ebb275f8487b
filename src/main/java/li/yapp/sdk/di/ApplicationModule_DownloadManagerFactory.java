package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies the platform DownloadManager by handing a Context to ApplicationModule.
 */
public final class ApplicationModule_DownloadManagerFactory implements a_2<DownloadManager> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The context is fetched on each call, not cached in this factory.
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when the context is already available.
   */
  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    e0_2.f(manager);
    return manager;
  }
}
