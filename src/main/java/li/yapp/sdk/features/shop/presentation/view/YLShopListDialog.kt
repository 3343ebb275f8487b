/*
 * Lists the check-in shops in a plain Dialog holding a RecyclerView. A row click records an
 * analytics event, opens YLCheckinDialog for that shop and closes this list. A window focus
 * listener is added in onStart and removed in onStop, so it is only registered while the dialog is
 * started.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.checkin.ShopListWindowFocusListener
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * Lists the shops the user can check in at; a row's view carries its [CheckinShopData] as tag.
 * The list is held by the instance, so the dialog is closed again if it is re-created.
 */
class YLShopListDialog : DialogFragment() {

    /**
     * Set only by newInstance and not saved in any Bundle.
     */
    var shops: List<CheckinShopData> = emptyList()

    /**
     * One instance for both calls, so onStop removes exactly the listener onStart added.
     */
    private val focusListener = ShopListWindowFocusListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means recreation, when shops is empty again; allowing state loss lets the
        // dismiss run during restoration.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The list dialog; its views are found by id without a null check, as the layout always has
     * them.
     */
    class ListDialog(context: Context) : Dialog(context) {
        /**
         * The !! makes a missing id throw NullPointerException here instead of returning null to
         * the caller.
         */
        override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
    }

    /**
     * Narrowed to ListDialog, which onCreateDialog always returns; still null before it runs and
     * after the dialog is gone.
     */
    override fun getDialog(): ListDialog? = super.getDialog() as ListDialog?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ListDialog(requireContext())
        dialog.setContentView(R.layout.dialog_shop_list)
        dialog.findViewById<RecyclerView>(R.id.shop_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter()
        }
        dialog.findViewById<View>(R.id.shop_list_close).setOnClickListener { dismiss() }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onStart is when the dialog's window exists; the null-safe calls cover a dialog that has
        // not been made.
        dialog?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)
    }

    override fun onStop() {
        // Removed before super.onStop, while the window still exists.
        dialog?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusListener)
        super.onStop()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_shop_list_dialog, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val shop = shops[position]
            // The tag carries the shop, so the click handler reads it from the view it is given
            // rather than from the bound position.
            holder.itemView.tag = shop
            holder.itemView.findViewById<TextView>(R.id.shop_name)!!.text = shop.title
            holder.itemView.setOnClickListener { view ->
                // The row's click, as the first commit's shop list listener does it.
                val data = view.tag as? CheckinShopData
                if (data != null) {
                    // YLCheckinDialog goes on the activity's fragment manager, not this dialog's
                    // child manager, so it stays after this list is dismissed just below.
                    AnalyticsManager.sendEventForGPSCheckin(requireActivity(), data.analytics)
                    YLCheckinDialog.show(
                        requireActivity().supportFragmentManager,
                        data.title,
                        requireActivity().getString(R.string.checkin_dialog_checkin_complete),
                        data.transitionUrl,
                    )
                }
                // Runs whether or not the tag held a shop.
                dismiss()
            }
        }

        override fun getItemCount(): Int = shops.size
    }

    companion object {
        const val TAG = "YLShopListDialog"

        fun newInstance(shops: List<CheckinShopData>): YLShopListDialog =
            YLShopListDialog().apply { this.shops = shops }
    }
}
