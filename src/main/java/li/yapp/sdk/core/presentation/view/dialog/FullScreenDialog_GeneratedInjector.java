/*
 * Hilt_FullScreenDialog.inject casts its component to this to fill the dialog's fields.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface FullScreenDialog_GeneratedInjector {
  void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}
