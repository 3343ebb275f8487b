/*
 * Shows the no-data message as a long toast in the given context.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R

class NoDataToast(
    private val context: Context
) {
    fun show() {
        Toast.makeText(
            context,
            R.string.no_data_found,
            Toast.LENGTH_LONG
        ).show()
    }
}
