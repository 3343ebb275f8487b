/*
 * Creates the view model that carries the activity component, reading the activity builder from
 * the application's entry point. modelClass is not consulted: every call returns a new
 * ActivityComponentViewModel, cast to the requested type, wrapping a ViewComponentHolder built
 * from the builder's application component.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentBuilder;
import app.di.ViewComponentHolder;

import dagger.hilt.android.EntryPointAccessors;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  public final Context context;

  public HiltViewModelFactory(ComponentActivity activity) {
    this.context = activity;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    ActivityComponentBuilder builder =
        ((ActivityComponentManager.ComponentBuilderEntryPoint)
                EntryPointAccessors.fromApplication(
                    context, ActivityComponentManager.ComponentBuilderEntryPoint.class))
            .getActivityComponentBuilder();
    ViewComponentHolder holder = new ViewComponentHolder(builder.applicationComponent);
    return (T) new ActivityComponentManager.ActivityComponentViewModel(holder);
  }
}
