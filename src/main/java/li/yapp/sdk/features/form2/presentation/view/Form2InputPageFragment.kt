package li.yapp.sdk.features.form2.presentation.view

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * One input page of a form.
 */
@AndroidEntryPoint
class Form2InputPageFragment : Fragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    /** Each result of the location settings resolution, in the order they come back. */
    val locationSettingResolutionResult = Channel<ActivityResult>(Channel.UNLIMITED)

    /** Shows the location settings resolution; its result goes to [locationSettingResolutionResult]. */
    val locationSettingResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            locationSettingResolutionResult.trySend(result)
        }
}
