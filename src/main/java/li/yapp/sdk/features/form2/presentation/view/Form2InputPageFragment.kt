/*
 * Builds one input page of a form from the parent Form2Fragment's view model. Each of the page's
 * components becomes an item whose view is stacked in a scrolling column, followed by a next
 * button whose errors are shown back on every item. Three outside flows come back into the page:
 * the barcode reader's activity result fills a text field by key, the bottom sheet's fragment
 * result selects a choice by key, and the location permission, settings and last known location
 * pick the nearest shop. pendingBarcodeKey and items are the state these callbacks share.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.form2.ui.updateLocationResolution
import app.form2.ui.ConfirmOverrideListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page of a form: its components, one item each, and the button that validates the
 * page and goes on. A text field's barcode icon fills the field from the barcode reader.
 */
@AndroidEntryPoint
class Form2InputPageFragment : Hilt_Form2InputPageFragment(), InputTextComponentItem.Callback {

    /**
     * Used only by selectNearestShop, to ask for the location permissions.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Scoped to the parent Form2Fragment, so every page and the parent share one view model and
     * its layout.
     */
    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment() })

    /** The key of the text field that waits for the barcode reader's result; empty when none does. */
    @JvmField
    var pendingBarcodeKey: String = ""

    /** The items of the page's components, in order. */
    @JvmField
    var items: List<InputComponentItem> = emptyList()

    /** Each result of the location settings resolution, in the order they come back. */
    val locationSettingResolutionResult = Channel<ActivityResult>(Channel.UNLIMITED)

    /** Shows the location settings resolution; its result goes to [locationSettingResolutionResult]. */
    val locationSettingResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            locationSettingResolutionResult.trySend(result)
        }

    /** Opens the barcode reader; the text it reads fills the pending field (asking first when it holds a value). */
    private val barcodeReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val barcode = result.data?.getStringExtra(YLBarcodeReaderFragment.INTENT_RESULT_BARCODE)
            // A cancelled reader, an empty read or no waiting field ends here without touching any
            // field.
            if (result.resultCode != Activity.RESULT_OK || barcode.isNullOrEmpty() || pendingBarcodeKey.isEmpty()) {
                return@registerForActivityResult
            }
            // Found by key among the current items; if no text field has that key, the result is
            // dropped.
            val item = items.filterIsInstance<InputTextComponentItem>()
                .firstOrNull { it.getComponentInfo().key == pendingBarcodeKey }
            if (item != null) {
                // A field that already holds text is overwritten only after the user agrees;
                // ConfirmOverrideListener gets the item and the text that was read.
                if (item.getComponentInfo().hasValue()) {
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.form2_text_input_number_confirm_override)
                        .setPositiveButton(android.R.string.yes, ConfirmOverrideListener(item, barcode))
                        .setNegativeButton(android.R.string.no, null)
                        .show()
                } else {
                    item.updateText(barcode)
                }
            }
            // Cleared once the result is used, whether the field was filled, a dialog was shown or
            // no field was found.
            pendingBarcodeKey = ""
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page index set by newInstance; without arguments, requireArguments throws.
        val pageIndex = requireArguments().getInt(ARGS_PAGE_INDEX)
        // The layout must be loaded before a page is shown, or the !! throws, and the index must
        // lie within its pages.
        val page = viewModel.layoutInfo!!.pages[pageIndex]
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The shop case is checked before the select case because InputShopSelectComponentInfo is
        // also an InputSelectComponentInfo; in the other order, shops would get plain select
        // items. Unknown kinds get no item.
        items = page.components.mapNotNull { component ->
            when (component) {
                is TextComponentInfo -> TextComponentItem(component)
                is InputTextComponentInfo -> InputTextComponentItem(component, this)
                is InputDateComponentInfo -> InputDateComponentItem(component)
                is InputShopSelectComponentInfo -> InputShopSelectComponentItem(component, requireContext(), {
                    (requireParentFragment() as Form2Fragment).showBottomSheet(component.key, component.choices)
                }) { item -> selectNearestShop(item, component) }
                is InputSelectComponentInfo -> InputSelectComponentItem(component, requireContext()) {
                    (requireParentFragment() as Form2Fragment).showBottomSheet(component.key, component.choices)
                }
                is ImageComponentInfo -> ImageComponentItem(component)
                else -> null
            }
        }
        // Views are added in component order, and the next button always comes last.
        items.forEach { list.addView(it.createView(list)) }
        list.addView(Button(requireContext()).apply {
            setText(R.string.form2_next)
            setOnClickListener {
                // next validates the page with this index and returns its errors, which every item
                // is then given to show its own.
                val errors = viewModel.next(pageIndex)
                items.forEach { it.showErrors(errors) }
            }
        })
        // The column scrolls as a whole, so every field stays reachable on a long page or with the
        // keyboard open.
        return ScrollView(requireContext()).apply {
            addView(list)
            // LayoutChangeHandler's form case (that file stays out of the build).
            addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                layoutChangeCallback.onLayoutChanged?.invoke(view, Rect(left, top, right, bottom), Rect(oldLeft, oldTop, oldRight, oldBottom))
            }
        }
    }

    /** What the page does when its bounds change: [onLayoutChanged] gets the page, its new and its old bounds. */
    class LayoutChangeCallback(@JvmField var onLayoutChanged: ((View, Rect, Rect) -> Unit)?)

    /** When the page gets shorter (the keyboard opens), the focused field is scrolled back into view. */
    private val layoutChangeCallback = LayoutChangeCallback { view, bounds, oldBounds ->
        if (bounds.height() < oldBounds.height()) {
            // requestRectangleOnScreen with the focused view's own bounds, from 0,0 to its width
            // and height, asks the ScrollView to scroll until that view is visible.
            view.findFocus()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on Form2Fragment's child fragment manager, where the bottom sheet is added. The
        // result's key picks the select item, and its index becomes the selection. The listener is
        // bound to the view's lifecycle.
        parentFragmentManager.setFragmentResultListener(Form2InputPagerFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            items.filterIsInstance<InputSelectComponentItem>()
                .firstOrNull { it.componentInfo.key == result.getString(Form2InputPagerFragment.RESULT_KEY) }
                ?.select(result.getInt(Form2InputPagerFragment.RESULT_INDEX))
        }
    }

    /**
     * Chooses for [item] the shop nearest to the device: asks for the location permission (the
     * item offers the app's settings when it is refused) and for the location settings to be
     * turned on when they are off, then reads the device's last known location.
     */
    private fun selectNearestShop(item: InputShopSelectComponentItem, componentInfo: InputShopSelectComponentInfo) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Fine or coarse location alone is enough to go on.
            val granted = permissionManager.requestPermissions(LOCATION_PERMISSIONS).anyGranted
            // Called in both cases, so a later grant hides the denied state again.
            item.showLocationDenied(!granted)
            if (!granted) return@launch
            // Without Play services the settings can't be checked: the platform's location is read as it is.
            val check = viewModel.checkLocationSettings()
            // Only a Resolvable result shows the settings dialog; the page waits for its
            // ActivityResult and stops unless that result is RESULT_OK.
            if (check is LocationRepository.SettingsCheckResult.Resolvable &&
                (updateLocationResolution(check.exception, this@Form2InputPageFragment) as ActivityResult).resultCode != Activity.RESULT_OK
            ) {
                return@launch
            }
            val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS is tried first, then network; with neither last location, the selection is left
            // as it was.
            val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: return@launch
            // The nearest shop's index is the same index the bottom sheet would give for that
            // shop.
            item.select(componentInfo.nearestTo(location))
        }
    }

    override fun scanBarCode(componentInfo: InputTextComponentInfo, availableBarcodeTypes: Int) {
        // Remembered because the reader's result carries only the text, so this key decides which
        // field to fill.
        pendingBarcodeKey = componentInfo.key
        val reader = YLBarcodeReaderFragment().apply {
            // The reader reads only this field's formats and hides its history.
            arguments = bundleOf(
                YLBarcodeReaderFragment.ARGS_BARCODE_FORMAT to availableBarcodeTypes,
                YLBarcodeReaderFragment.ARGS_SHOW_HISTORY to false,
            )
        }
        // Opened full screen in its own activity with a slide transition; the result comes back to
        // barcodeReaderLauncher.
        barcodeReaderLauncher.launch(
            FullScreenFragmentActivity.createIntent(requireActivity(), reader, FullScreenFragmentActivity.TransitionAnimation.Slide())
        )
    }

    companion object {
        private const val ARGS_PAGE_INDEX = "page_index"
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** The form's input page at [pageIndex]. */
        fun newInstance(pageIndex: Int) = Form2InputPageFragment().apply {
            // The page index travels in the arguments, so a recreated fragment still knows its
            // page.
            arguments = bundleOf(ARGS_PAGE_INDEX to pageIndex)
        }
    }
}
