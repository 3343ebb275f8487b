package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Bindings of an activity's component.
 */
class ActivityModule {
    /** A permission manager that requests permissions for this activity. */
    fun permissionManager(activity: FragmentActivity): PermissionManager =
        PermissionManager(activity)
}
