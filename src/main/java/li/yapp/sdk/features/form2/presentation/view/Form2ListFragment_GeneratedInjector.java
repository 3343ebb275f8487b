/*
 * Declares the one call that fills Form2ListFragment's injected fields.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2ListFragment_GeneratedInjector {
  void injectForm2ListFragment(Form2ListFragment form2ListFragment);
}
