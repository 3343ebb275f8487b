/*
 * Registers ScrollMenuFragmentViewModel in Hilt's view-model key set within the activity-retained
 * component. This is how the wrapped factory of Hilt_YLScrollMenuFragment knows to build it.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ScrollMenuFragmentViewModel_HiltModules {
  private ScrollMenuFragmentViewModel_HiltModules() {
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
      // Must be the view model's fully qualified class name, which the key set is matched against.
      return "li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel";
    }
  }
}
