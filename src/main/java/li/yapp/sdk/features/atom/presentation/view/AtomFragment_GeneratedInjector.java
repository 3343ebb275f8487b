/*
 * Component side of injection: Hilt_AtomFragment.inject casts its component to this.
 */
package li.yapp.sdk.features.atom.presentation.view;

public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}
