// Stand-in for the Rakuten Point Card SDK, which no registry here serves: its barcode screen, a
// plain screen with the card's name, opened by the intent the SDK gives.
package rakutenpointcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

object RakutenPointCard {
    /** The intent of the SDK's screen that shows the member's card barcode. */
    fun newBarcodeIntent(context: Context): Intent = Intent(context, BarcodeActivity::class.java)
}

/** The SDK's barcode screen. */
class BarcodeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Rakuten Point Card" })
    }
}
