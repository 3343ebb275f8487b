/*
 * Share menu dialog fragment whose PermissionManager is injected when it attaches, through
 * Hilt_YLShareMenuDialog.
 */
package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Dialog with the share menu; its PermissionManager belongs to this dialog.
 */
@AndroidEntryPoint
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {

    /**
     * Set during onAttach; reading it earlier throws.
     */
    @Inject
    lateinit var permissionManager: PermissionManager
}
