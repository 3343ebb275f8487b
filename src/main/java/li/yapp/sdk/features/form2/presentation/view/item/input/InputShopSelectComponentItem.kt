/*
 * Two form rows that let the user pick one of a fixed list of choices. InputSelectComponentItem
 * shows the current choice, or a placeholder, on a button whose tap is handed to onClick. select
 * writes the picked index into componentInfo and relabels the button. InputShopSelectComponentItem
 * reuses that row and inserts two buttons into it: one hands the item to onNearest, and one stays
 * hidden until showLocationDenied(true) and then opens this app's system settings page.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo

/**
 * A form's selection: its button shows the chosen value and [onClick] opens the bottom sheet that
 * chooses one (its choice comes back through [select]).
 */
open class InputSelectComponentItem(
    @JvmField val componentInfo: InputSelectComponentInfo,
    @JvmField val context: Context,
    private val onClick: () -> Unit,
) : InputComponentItem {

    /**
     * Kept so select can relabel the button after createView; before that, the relabel is skipped.
     */
    private var button: Button? = null
    private var error: TextView? = null

    /** What the button shows while nothing is chosen. */
    open val placeholder: String get() = context.getString(R.string.form2_select)

    /** Chooses the value at [index]. */
    fun select(index: Int) {
        // The index is stored first, so the validator and the sent value follow the choice even
        // when no button exists yet.
        componentInfo.selected = index
        button?.text = componentInfo.choices[index]
    }

    override fun createView(parent: ViewGroup): View {
        button = Button(context).apply {
            // A selected index outside choices, such as -1 for nothing chosen, shows the
            // placeholder instead.
            text = componentInfo.choices.getOrNull(componentInfo.selected) ?: placeholder
            setOnClickListener { onClick() }
        }
        error = errorView(parent)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = componentInfo.label })
            addView(button)
            addView(error)
        }
    }

    override fun showErrors(errors: Map<ComponentInfo, String>) = showError(error, errors[componentInfo])
}

/**
 * A form's shop selection, among the form's shops; its second button asks [onNearest] for the shop
 * nearest to the device. Without the location permission it offers the app's settings.
 */
class InputShopSelectComponentItem(
    componentInfo: InputShopSelectComponentInfo,
    context: Context,
    onClick: () -> Unit,
    private val onNearest: (InputShopSelectComponentItem) -> Unit,
) : InputSelectComponentItem(componentInfo, context, onClick) {
    /**
     * The base createView reads this, so shop rows start with this text instead of the generic
     * one.
     */
    override val placeholder: String get() = context.getString(R.string.form2_select_shop)

    private var settingsButton: Button? = null

    /** Offers the app's settings (where the location permission is given) while [denied]. */
    fun showLocationDenied(denied: Boolean) {
        // Does nothing before createView has built the settings button.
        settingsButton?.visibility = if (denied) View.VISIBLE else View.GONE
    }

    override fun createView(parent: ViewGroup): View = (super.createView(parent) as LinearLayout).apply {
        addView(Button(context).apply {
            setText(R.string.form2_nearest_shop)
            setOnClickListener { onNearest(this@InputShopSelectComponentItem) }
        }, 2)
        settingsButton = Button(context).apply {
            setText(R.string.form2_location_settings)
            visibility = View.GONE
            // MultiActionClickListener's case 4 (that file stays out of the build).
            setOnClickListener {
                // Opens the system details page for this app, named by its package, where its
                // permissions can be changed.
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
            }
        }
        // Inserted at 3, after the nearest-shop button, this moves the error line to 4, so the
        // error line stays last.
        addView(settingsButton, 3)
    }
}
