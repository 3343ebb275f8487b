/*
 * Runs the barcode reader inside FullScreenFragmentActivity. start packs the format flags and the
 * history switch into arguments, and onCreateView feeds them to the Compose BarcodeReaderScreen.
 * onViewCreated asks for the camera: once it is granted, the view model's state moves from Setting
 * to SettingCompleted, and to BarcodeReaderReady only while the fragment is resumed, with onResume
 * doing that last step when the grant came earlier. A text that is read goes to finish, which
 * saves it before ending the activity with it. The history button swaps in
 * YLBarcodeReaderHistoryFragment on the back stack.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The barcode reader screen; asks for the camera permission through [permissionManager]. It runs
 * in an activity of its own ([start]): a code read ends that activity with the code's text as
 * [INTENT_RESULT_BARCODE] (kept in the history first); closing it ends it cancelled.
 */
@AndroidEntryPoint
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var historyUseCase: YLBarcodeReaderHistoryUseCase

    private val viewModel: YLBarcodeReaderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Read once per view, outside setContent; requireArguments throws when no arguments were
        // set, and start always sets them.
        val arguments = requireArguments()
        setContent {
            // These fallbacks match start's defaults: all formats, with the history button shown.
            BarcodeReaderScreen(
                barcodeFormat = arguments.getInt(ARGS_BARCODE_FORMAT, Barcode.FORMAT_ALL_FORMATS),
                showHistory = arguments.getBoolean(ARGS_SHOW_HISTORY, true),
                onClickBarcodeHistory = ::showHistory,
                onFinish = ::finish,
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager.requestPermissions(arrayOf(Manifest.permission.CAMERA)) { result ->
            if (!result.allGranted) {
                // A denial takes finish's empty-string path, so the activity ends with
                // RESULT_CANCELED.
                finish("")
                return@requestPermissions
            }
            viewModel.setState(YLBarcodeReaderViewModel.State.SettingCompleted)
            // The camera is made ready only while resumed; a grant that arrives earlier leaves
            // SettingCompleted for onResume to promote.
            if (isResumed) viewModel.setState(YLBarcodeReaderViewModel.State.BarcodeReaderReady)
        }
    }

    override fun onResume() {
        super.onResume()
        // Promotes only from SettingCompleted; while the permission is pending (Setting) or once
        // the reader is ready, resuming changes nothing.
        if (viewModel.state.value == YLBarcodeReaderViewModel.State.SettingCompleted) {
            viewModel.setState(YLBarcodeReaderViewModel.State.BarcodeReaderReady)
        }
    }

    private fun showHistory() {
        // Swaps the history screen into this fragment's own container id; addToBackStack lets the
        // back button, or the history's popBackStack, bring the reader back.
        parentFragmentManager.beginTransaction()
            .replace(id, YLBarcodeReaderHistoryFragment())
            .addToBackStack(null)
            .commit()
    }

    /** Ends the reader with [barcode] (kept in the history first), or cancelled when it is "". */
    private fun finish(barcode: String) {
        // An empty text means cancel and is never saved to the history.
        if (barcode.isEmpty()) {
            // Does nothing when the fragment is already detached.
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            return
        }
        // Runs in the fragment's lifecycleScope: the save completes before the result is set, and
        // if the fragment is destroyed first, the activity is not finished here.
        lifecycleScope.launch {
            historyUseCase.saveHistory(barcode)
            activity?.let { finishWithResult(it, barcode) }
        }
    }

    companion object {
        /** The result extra holding the text read. */
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"

        /** The formats to read (ML Kit's Barcode.FORMAT_* flags); all when absent. */
        const val ARGS_BARCODE_FORMAT = "barcode_format"

        /** Whether the history button shows; it does when absent. */
        const val ARGS_SHOW_HISTORY = "show_history"

        /** Ends the reader's activity with [barcode] as its result. */
        fun finishWithResult(activity: Activity, barcode: String) {
            // The caller reads the text from the INTENT_RESULT_BARCODE extra of a RESULT_OK
            // result; the history screen also ends the reader through this method.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_RESULT_BARCODE, barcode))
            activity.finish()
        }

        /** Opens the reader in an activity of its own from [activity]. */
        fun start(activity: FragmentActivity, barcodeFormat: Int = Barcode.FORMAT_ALL_FORMATS, showHistory: Boolean = true) {
            val fragment = YLBarcodeReaderFragment().apply {
                arguments = bundleOf(ARGS_BARCODE_FORMAT to barcodeFormat, ARGS_SHOW_HISTORY to showHistory)
            }
            // The fragment is handed to FullScreenFragmentActivity with a slide transition, and
            // its arguments travel with it.
            FullScreenFragmentActivity.start(activity, fragment, FullScreenFragmentActivity.TransitionAnimation.Slide())
        }
    }
}
