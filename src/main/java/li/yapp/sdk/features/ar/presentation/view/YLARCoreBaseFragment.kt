package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Base of the ARCore screens; asks for the camera permission through [permissionManager].
 */
@AndroidEntryPoint
abstract class YLARCoreBaseFragment : Fragment() {

    @Inject
    lateinit var permissionManager: PermissionManager
}
