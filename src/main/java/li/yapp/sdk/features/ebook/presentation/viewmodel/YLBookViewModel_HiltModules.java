/*
 * Puts YLBookViewModel's fully qualified class name into Hilt's view-model key set, installed in
 * the activity-retained component, so Hilt treats that class as one of its view models.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class YLBookViewModel_HiltModules {
  private YLBookViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel";
    }
  }
}
