package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Bindings of a fragment's component; each fragment component gets its own module.
 */
class FragmentModule {
    /** A permission manager that requests permissions for this fragment. */
    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager(fragment)
}
