/*
 * Gson shape of a form's layout and of the answer to sending it; fields missing from the JSON keep
 * their declared defaults.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A form's layout as the content server gives it: its pages of components and the URL its values
 * are POSTed to. A component's [Component.type] is one of "text", "image" (its [Component.url]),
 * "input_text", "input_number", "input_date", "input_select" (among its [Component.choices]) and
 * "input_shop" (among its [Component.shops]), "input_name" and "input_address" (several fields, their keys the
 * component's key with a suffix); a text field with [Component.barcodeFormats] has a barcode icon.
 */
@Keep
class Form2LayoutJSON {
    var title: String = ""
    /**
     * Read from the JSON key send_url; the layout mapper copies it into LayoutInfo.sendUrl.
     */
    @SerializedName("send_url")
    var sendUrl: String = ""
    var pages: List<Page> = emptyList()

    @Keep
    class Page {
        var title: String = ""
        var components: List<Component> = emptyList()
    }

    @Keep
    class Component {
        var type: String = ""
        /**
         * The field's name in the sent values; name and address components derive their fields'
         * keys from it.
         */
        var key: String = ""
        var label: String = ""
        var text: String = ""
        var required: Boolean = false
        /**
         * Null when the key is absent, which gives the text field no icon; otherwise it holds the
         * formats handed to the barcode reader.
         */
        @SerializedName("barcode_formats")
        var barcodeFormats: Int? = null
        var url: String = ""
        var choices: List<String> = emptyList()
        /**
         * Names and positions stay paired by index when mapped.
         */
        var shops: List<Shop> = emptyList()
    }

    /** A shop of a shop selection, where it stands. */
    @Keep
    class Shop {
        var name: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}

/** The answer to a form's values: the screen that follows, or the message of a refusal. */
@Keep
class Form2SendResponseJSON {
    @SerializedName("next_url")
    var nextUrl: String = ""
    @SerializedName("error_message")
    var errorMessage: String = ""
}
