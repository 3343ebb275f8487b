/*
 * Hosts the health care screen as Compose content and passes its taps to HealthCareViewModel,
 * which is created with the settings URL taken from the link argument. Loading starts in onResume.
 * On the first resume, the fragment asks for the steps permission if Health Connect is usable and
 * the permission is missing; otherwise it reloads. The permission result also reloads, so every
 * path ends in reloadData. HealthConnectContent reaches the view model through accessViewModel.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.HealthCare
import javax.inject.Inject

/**
 * Health care screen showing the user's steps read through Health Connect.
 *
 * The screen's link comes in the arguments as JSON ("link"); its href is where the screen's
 * settings are read. Steps need the READ_STEPS health permission, asked once when the screen
 * first shows and again from the error screen's retry.
 */
@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment() {
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: HealthCareViewModel.Factory

    /**
     * The view model is created on first access, so layoutUrl reads the arguments only then.
     */
    private val viewModel: HealthCareViewModel by viewModels {
        HealthCareViewModel.provideFactory(layoutUrl(), viewModelFactory)
    }

    /**
     * Set only when a request is actually launched, and not saved across recreation, so a
     * recreated fragment may ask again.
     */
    private var permissionRequested = false

    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires. The view model reloads whatever the user answers,
     * granted or not.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.reloadData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which suits a
        // fragment whose view can be recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HealthConnectContent(this@HealthConnectFragment).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the first resume launches a permission request, it returns early, because the
        // result callback does the reload. Once a request has been made, later resumes just
        // reload.
        if (!permissionRequested && requestPermissionIfNeeded()) return
        viewModel.reloadData()
    }

    /** The target view was tapped: with the fixed data sets, switches between them. */
    fun onTargetStepViewClick() {
        viewModel.targetStepViewClicked()
    }

    /** The incentive's button was tapped: opens its [url]. */
    fun onIncentiveButtonClick(url: String) {
        val activity = activity ?: return
        // A router failure is shown as a short toast with the router's message.
        val result = router.redirect(activity, Uri.parse(url))
        if (result is Router.RedirectResult.Error) {
            android.widget.Toast.makeText(activity, result.errorMessage.get(activity), android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** The error screen's retry: asks for the permission when it is missing, else loads again. */
    fun onRetryClick() {
        // Unlike onResume, this ignores permissionRequested, so each retry can ask again while the
        // permission is still missing.
        if (requestPermissionIfNeeded()) return
        viewModel.reloadData()
    }

    /** Asks for the READ_STEPS permission when steps are read from Health Connect without it. */
    private fun requestPermissionIfNeeded(): Boolean {
        val context = context ?: return false
        // With no Health Connect implementation enabled, the screen uses the fixed data sets, so
        // no permission is asked for.
        val needsPermission = !HealthCare.isHealthCareImplNotEnable() &&
            HealthCareDataSource(context.applicationContext).let {
                it.getSdkStatus() == HealthCareDataSource.SDK_AVAILABLE && !it.hasReadStepsPermission()
            }
        if (!needsPermission) return false
        // Set before launching, so later resumes go straight to reloadData.
        permissionRequested = true
        permissionLauncher.launch(arrayOf(HealthCareDataSource.PERMISSION_READ_STEPS))
        return true
    }

    /**
     * Gives the link's href, or an empty string when the argument is missing, is not valid JSON or
     * has no href.
     */
    private fun layoutUrl(): String =
        arguments?.getString(YLBaseFragment.ARGS_LINK)
            ?.let { runCatching { Gson().fromJson(it, YLLink::class.java) }.getOrNull() }
            ?.href
            .orEmpty()

    companion object {
        /** The view model, for the compiled content lambda (HealthConnectContent). */
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessViewModel(fragment: HealthConnectFragment): HealthCareViewModel = fragment.viewModel
    }
}
