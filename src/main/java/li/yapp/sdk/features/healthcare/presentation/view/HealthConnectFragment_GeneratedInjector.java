/*
 * Declares the call that fills a HealthConnectFragment's injected fields.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

public interface HealthConnectFragment_GeneratedInjector {
  void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment);
}
