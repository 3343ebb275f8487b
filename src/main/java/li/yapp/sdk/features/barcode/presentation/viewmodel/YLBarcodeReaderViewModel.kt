/*
 * Holds the reader screen's state as two StateFlows that the fragment sets and the screen reads:
 * the setup State and the torch flag. The fragment moves State from Setting to SettingCompleted to
 * BarcodeReaderReady; the other members are pure helpers. For example, detectRequiredBarcode with
 * FORMAT_QR_CODE or FORMAT_EAN_13 and the codes [an EAN-8, a QR holding "abc"] skips the EAN-8,
 * whose flag ANDed with the mask gives 0, and returns "abc".
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * State of the barcode reader screen: where its setup stands, whether the torch is on, and which
 * codes it looks for (ML Kit's Barcode.FORMAT_* flags).
 */
class YLBarcodeReaderViewModel(application: Application) : AndroidViewModel(application) {

    enum class State {
        /** The screen is being set up (settings read, camera permission asked); a message shows. */
        Setting,

        /** Setup is done; the camera may be started. */
        SettingCompleted,

        /** The camera is to be bound and codes read. */
        BarcodeReaderReady,
    }

    /**
     * Private and written only by setState, so it starts at Setting and moves only when setState
     * is called.
     */
    private val _state = MutableStateFlow(State.Setting)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _isOnLightButton = MutableStateFlow(false)
    /** True while the torch is on. */
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton.asStateFlow()

    /**
     * Accepts any state with no transition check; setting the current value again emits nothing,
     * because StateFlow drops equal values.
     */
    fun setState(state: State) {
        _state.value = state
    }

    /** Records the torch's state, as the camera reports it. */
    fun setOnLight(isLightEnabled: Boolean) {
        // Updates isOnLightButton only; the torch itself is not touched here.
        _isOnLightButton.value = isLightEnabled
    }

    /** The light button's look: the "on" colours while the torch is on, else the "off" ones. */
    fun getLightButtonInfo(pressed: Boolean): LightButtonInfo {
        // The colours are resolved from the application context rather than from an activity.
        val context = getApplication<Application>()
        // pressed alone picks the colour pair; the alpha is 1.0 either way.
        return if (pressed) {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_on_icon_color),
                context.getColor(R.color.barcode_reader_light_on_icon_back_color),
                1.0f,
            )
        } else {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_off_icon_color),
                context.getColor(R.color.barcode_reader_light_off_icon_back_color),
                1.0f,
            )
        }
    }

    /** Scanner options that look for the formats in [typeOfBarcode] (FORMAT_* flags). */
    fun createBarcodeScannerOptions(typeOfBarcode: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(typeOfBarcode)
            .build()

    /**
     * The text of the first of [barcodes] whose format is among [format]'s flags (any format when
     * [format] is FORMAT_ALL_FORMATS); "" when none is, or it has no text.
     */
    fun detectRequiredBarcode(format: Int, barcodes: List<Barcode>): String =
        barcodes.firstOrNull { barcode ->
            format == Barcode.FORMAT_ALL_FORMATS || (barcode.format and format) != 0
        }?.rawValue.orEmpty()
}
