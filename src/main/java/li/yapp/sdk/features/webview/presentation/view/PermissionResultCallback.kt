/*
 * Shows the outcome of a permission request as a message dialog in the fragment's child fragment
 * manager. Both branches use the same notification title and differ only in the message. When
 * allGranted is true, the dialog asks the user to start the upload again. Otherwise it reports the
 * missing storage permission.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager

/**
 * ストレージへの権限が許可されたか判定する
 */
class PermissionResultCallback(
        private val activity : FragmentActivity,
        private val fragment: YLCustomDetailFragment
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        if (result.allGranted) {
            // 処理再開のダイアログ
            PermissionDialogManager.showMessageDialog(
                    activity,
                    fragment.childFragmentManager,
                    fragment.getString(R.string.notification),
                    fragment.getString(R.string.prompt_to_restart_upload),
                    null
            )
        } else {
            // Every result whose allGranted is false lands here and gets the storage-permission
            // message.
            PermissionDialogManager.showMessageDialog(
                    activity,
                    fragment.childFragmentManager,
                    fragment.getString(R.string.notification),
                    fragment.getString(R.string.not_found_storage_permission),
                    null
            )
        }
    }
}
