package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * One input page of a form.
 */
@AndroidEntryPoint
class Form2InputPageFragment : Fragment() {

    @Inject
    lateinit var permissionManager: PermissionManager
}
