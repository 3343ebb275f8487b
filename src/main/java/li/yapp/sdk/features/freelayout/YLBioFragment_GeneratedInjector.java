/*
 * Declares the single method through which a YLBioFragment receives its injected fields.
 */
package li.yapp.sdk.features.freelayout;

public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment yLBioFragment);
}
