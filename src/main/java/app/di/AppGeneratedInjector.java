/*
 * Single-method interface for member injection of the application object.
 */
package app.di;

import li.yapp.YappliApplication;

/**
 * Injects the application itself; Hilt_YappliApplication calls it once, from onCreate.
 */
public interface AppGeneratedInjector {
  void inject(YappliApplication application);
}
