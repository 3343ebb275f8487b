/*
 * Public subtype of the package-private entry point, installed in the same singleton component.
 */
package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_HiltEntryPoint extends HiltEntryPoint {
}
