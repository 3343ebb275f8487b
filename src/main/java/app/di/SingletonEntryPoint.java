/*
 * Marks a Hilt component that also exposes the ViewModel factories entry point.
 */
package app.di;

public abstract class SingletonEntryPoint implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
