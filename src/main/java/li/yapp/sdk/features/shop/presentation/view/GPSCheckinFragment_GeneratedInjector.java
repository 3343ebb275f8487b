/*
 * Declares the one method that fills a GPSCheckinFragment's @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface GPSCheckinFragment_GeneratedInjector {
  void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment);
}
