/*
 * Activity-scoped component that pairs the singleton component with one retained component and
 * hands both to the builders it creates. getHiltInternalFactoryFactory couples the fixed set of
 * view-model keys with a ViewModelComponentBuilder, so every view model created through it draws
 * on the same retained component. getFragmentComponentBuilder passes all three components down, so
 * a fragment component can reach any ancestor's bindings.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import app.hilt.FragmentComponentManager;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel;

/**
 * Activity-level component: it supplies the view-model factory of the activity and its fragments,
 * and starts each fragment's component.
 */
public final class ActivityComponentImpl implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentEntryPoint,
    GeneratedComponent {
  public final AppComponent appComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Self-reference kept in the same shape as the parent fields, so it can be handed to child
   * builders like the other components.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(AppComponent appComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new ViewModelComponentBuilder is made on every call; the key map tells the factory which
    // classes to route through it.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
  }

  /**
   * The @HiltViewModel classes, each marked false (none is built with assisted injection).
   * HiltViewModelFactory builds these through the view-model component; every other view model
   * goes to the default factory.
   */
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each class may appear
    // only once; ViewModelComponentImpl's provider map lists the same six classes.
    return ImmutableMap.<Class<?>, Boolean>of(
        PdfJsReaderViewModel.class, false,
        ScrollMenuFragmentViewModel.class, false,
        YLBookViewModel.class, false,
        YLMainViewModel.class, false,
        YLEcConnectSearchViewModel.class, false,
        Form2ViewModel.class, false);
  }

  @Override
  public FragmentComponentBuilder getFragmentComponentBuilder() {
    // Every call returns a new builder; activityComponentImpl here is this same instance.
    return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
  }
}
