/*
 * Limits the shop list dialog's RecyclerView height on every window focus change. The list stays
 * wrap_content while its height is within the dimension maximum and is otherwise fixed to that
 * maximum; nothing happens while the dialog is null.
 */
package app.shop.checkin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import android.view.ViewTreeObserver

class ShopListWindowFocusListener(
    private val listDialog : YLShopListDialog
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        listDialog.dialog?.let { dialog ->
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.shop_list)
            val params = recyclerView.layoutParams as ViewGroup.LayoutParams
            val maxHeight = listDialog.resources.getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)

            // RecyclerViewの大きさをコントロールする.
            params.height = if (recyclerView.height <= maxHeight) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
            // Assigning the params back applies the new height.
            recyclerView.layoutParams = params
        }
    }
}
