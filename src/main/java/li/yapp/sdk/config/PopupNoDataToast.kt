/*
 * Shows the same long no-data toast as NoDataToast, but takes a FragmentActivity as its context.
 */
package li.yapp.sdk.config

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R

class PopupNoDataToast(
    private val activity: FragmentActivity
) {
    fun show() {
        Toast.makeText(
            activity,
            R.string.no_data_found,
            Toast.LENGTH_LONG
        ).show()
    }
}
