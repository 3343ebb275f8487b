/*
 * A holder with only a companion object. initialize writes one info log line, and LINK_TYPE is the
 * string that identifies the link which shows the barcode. newBarcodeIntent hands the context to
 * the imported point card class and returns its intent unchanged. That intent is nullable, so a
 * caller has to check it before starting an activity.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import rakutenpointcard.RakutenPointCard

/**
 * The app's Rakuten Point Card integration. The Rakuten SDK is not served here: its stand-in
 * (stubs/rakutenpointcard) gives the barcode screen's intent.
 */
class YLRakutenPointCard {
    companion object {
        private const val TAG = "YLRakutenPointCard"

        fun initialize(application: Application) {
            Log.i(TAG, "Rakuten Point Card: the SDK's stand-in needs no setup")
        }

        /** A link of this type (a navigation bar button's) shows the card's barcode. */
        const val LINK_TYPE = "application/x-rakuten-point-card"

        /** The intent of the SDK's screen that shows the card's barcode. */
        fun newBarcodeIntent(context: Context): Intent? = RakutenPointCard.newBarcodeIntent(context)
    }
}
