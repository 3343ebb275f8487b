/*
 * Interface with one method, injectYLARCoreBaseFragment, which takes the fragment to inject.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreBaseFragment_GeneratedInjector {
  void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment);
}
