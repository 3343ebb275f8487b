/*
 * Fills AtomFragment's three injected fields from providers. injectMembers asks each provider for
 * its value at injection time and assigns them in a fixed order: permission manager, view model
 * factory, builder map. The static inject methods assign one field each and can be used on their
 * own.
 */
package li.yapp.sdk.features.atom.presentation.view;

import dagger.MembersInjector;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

@SuppressWarnings("unchecked")
public final class AtomFragment_MembersInjector implements MembersInjector<AtomFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AtomViewModel.Factory> viewModelFactoryProvider;

  /**
   * The map is fetched as a whole, but each entry is itself a provider, so a builder is obtained
   * only when AtomFragment draws a blueprint of that class.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider;

  public AtomFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.buildersProvider = buildersProvider;
  }

  /**
   * Equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<AtomFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AtomViewModel.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    return new AtomFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, buildersProvider);
  }

  @Override
  public void injectMembers(AtomFragment instance) {
    // Each get() happens here, so values are fetched per injection, not when this injector is
    // built.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBuilders(instance, buildersProvider.get());
  }

  public static void injectPermissionManager(AtomFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectViewModelFactory(AtomFragment instance,
      AtomViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBuilders(AtomFragment instance,
      Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> builders) {
    instance.builders = builders;
  }
}
