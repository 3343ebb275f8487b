/*
 * One method, through which Hilt injects a YappliReviewDialogFragment's members.
 */
package li.yapp.sdk.core.presentation.view;

public interface YappliReviewDialogFragment_GeneratedInjector {
  void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment);
}
