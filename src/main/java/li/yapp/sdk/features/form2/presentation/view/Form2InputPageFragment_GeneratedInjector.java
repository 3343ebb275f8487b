/*
 * Entry point through which a Form2InputPageFragment is injected once its Hilt component is cast
 * to this interface.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2InputPageFragment_GeneratedInjector {
  void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment);
}
