/*
 * Declares the entry point that YappliTheme uses to fetch the design settings use case from the
 * singleton component, outside constructor or field injection.
 */
package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

/**
 * The theme's way to the application's design settings, through EntryPoints.get on the
 * application context. Package-private, so the component reaches it through
 * HiltWrapper_HiltEntryPoint.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
interface HiltEntryPoint {
  /**
   * Each call asks the singleton component for the use case.
   */
  GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase();
}
