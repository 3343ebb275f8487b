/*
 * Routes clicks from several screens through one listener: the action code picks a branch, and the
 * target is cast to the type that branch expects. A mismatched code and target throws
 * ClassCastException only when clicked.
 */
package app.click.listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.c_2
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

class ActionClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Position 0 calls outer.f with outer.j, position 1 with outer.l, and any other
                // position dismisses outer.n.
                val holder = target as c_2.f_2
                val position = holder.adapterPosition
                val outer = holder.`this$0`
                val ac = outer.C
                if (position == 0) {
                    ac.javaClass
                    outer.f(outer.j, ac)
                } else if (position == 1) {
                    ac.javaClass
                    outer.f(outer.l, ac)
                } else {
                    outer.n.dismiss()
                }
            }
            1 -> {
                val fragment = target as YLRootFragment
                // The button's tag must hold a tab index as text. Tag "2" selects tab 2, while a
                // non-numeric tag throws NumberFormatException.
                fragment.selectTab(Integer.parseInt((view as Button).tag.toString()), false)
            }
            2 -> {
                val activity = target as FragmentActivity
                activity.finish()
            }
            3 -> {
                val dialog = target as YLEcConnectImagePagerDialog
                dialog.dismiss()
            }
            4 -> {
                val fragment = target as YLPhotoAssetFragment
                // Flips the flag and then applies the new value, so clicking twice restores the
                // previous mode.
                fragment.isSelectMode = !fragment.isSelectMode
                fragment.applySelectMode(fragment.isSelectMode)
            }
            5 -> {
                val fragment = target as YLShopFragment
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            else -> {
                val detailCard = target as YLShopDetailCard
                detailCard.callBack?.onCardClick()
            }
        }
    }

}
