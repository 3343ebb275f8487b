/*
 * Declares the call Hilt's component uses to inject a form fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
