/*
 * Hilt_YLShareMenuDialog.inject casts its component to this to set the dialog's permission
 * manager.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface YLShareMenuDialog_GeneratedInjector {
  void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}
