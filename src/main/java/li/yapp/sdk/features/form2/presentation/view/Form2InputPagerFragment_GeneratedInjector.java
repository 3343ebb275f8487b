/*
 * Injection entry point for a Form2InputPagerFragment, reached by casting its Hilt component to
 * this interface.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2InputPagerFragment_GeneratedInjector {
  void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}
