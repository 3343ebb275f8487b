/*
 * Runs the AR image screen. The injected factory builds a view model for the function id, the view
 * asks for the camera permission, and the session is configured when the image list arrives. The
 * view model is made on first use of viewModel, so the id is read at that point, after onAttach
 * has injected viewModelFactory. Close taps go to the view model's exit. ViewActionObserver runs
 * in a coroutine tied to the view's lifecycle and is cancelled when the view is destroyed.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ar.viewaction.PermissionResultHandler
import app.ar.viewaction.ViewActionObserver
import arcore.ArSession
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

/**
 * The ARCore screen that recognises augmented images.
 */
@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment() {

    @Inject
    lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    @Inject
    lateinit var activationManager: ActivationManager

    /**
     * The view model of the function this screen shows: its id comes from the arguments
     * ([ARGS_FUNCTION_ID]) or else from the hosting activity's intent, and is empty when neither
     * carries one.
     */
    val viewModel: YLARCoreAugmentedImageViewModel by viewModels {
        // Example: when the arguments lack the key and the intent comes from createIntent with
        // "abc", the id is "abc". When neither carries an id, the view model gets "" and passes it
        // to the use case as the URL.
        val functionId = arguments?.getString(ARGS_FUNCTION_ID)
            ?: activity?.intent?.getStringExtra(ARGS_FUNCTION_ID)
            ?: ""
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(functionId) as T
        }
    }

    /** The AR session, which looks for the screen's images in the camera's frames. */
    val session = ArSession()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(Button(context).apply {
                setText(R.string.ar_close)
                setOnClickListener { viewModel.exit() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        permissionManager.requestPermissions(arrayOf(Manifest.permission.CAMERA), PermissionResultHandler(this) as (PermissionManager.PermissionRequestResult) -> Unit)
        // Observing with viewLifecycleOwner stops updates once the view is gone. LiveData sends
        // its last list to a new observer, so a recreated view configures the session again.
        viewModel.augmentedImages.observe(viewLifecycleOwner) { if (it != null) configureSession() }
        viewLifecycleOwner.lifecycleScope.launch { ViewActionObserver(this@YLARCoreAugmentedImageFragment).observe() }
    }

    /** Configures the AR session to look for the images read from the server. */
    fun configureSession() {
        // The list is read again from the LiveData rather than taken from the observer. An unset
        // or empty value configures the session with no images.
        session.configure(viewModel.augmentedImages.value.orEmpty().map { Triple(it.name, it.bitmap, it.widthInMeters) })
    }

    companion object {
        const val ARGS_FUNCTION_ID = "function_id"
    }
}
