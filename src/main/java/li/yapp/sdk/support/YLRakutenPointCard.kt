package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * The app's Rakuten Point Card integration. The Rakuten SDK is not part of this build, so the
 * card is not linked.
 */
class YLRakutenPointCard {
    companion object {
        private const val TAG = "YLRakutenPointCard"

        fun initialize(application: Application) {
            Log.i(TAG, "Rakuten Point Card is not available in this build")
        }

        /** The intent that shows the card's barcode; null, as the card is not linked in this build. */
        fun newBarcodeIntent(context: Context): Intent? = null
    }
}
