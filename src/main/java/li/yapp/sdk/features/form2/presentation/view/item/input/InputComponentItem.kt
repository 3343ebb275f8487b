/*
 * Each form component type shows itself as one view made by createView and reacts to the page's
 * map of errors through showErrors. The shared helpers make a hidden red TextView for an error and
 * show or hide it for a given message. Images and plain text carry no errors, so their showErrors
 * does nothing.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/** One component of a form's input page, shown by its own views. */
interface InputComponentItem {
    /** The component's views, for [parent]. */
    fun createView(parent: ViewGroup): View

    /** Shows the component's error among [errors], or hides it when there is none. */
    fun showErrors(errors: Map<ComponentInfo, String>)
}

/** The view that shows a component's error under it; hidden while there is none. */
internal fun errorView(parent: ViewGroup) = TextView(parent.context).apply {
    setTextColor(Color.RED)
    // GONE rather than INVISIBLE, so the view takes no space until an error is shown.
    visibility = View.GONE
}

/** Shows [message] in [view], or hides it when null. */
internal fun showError(view: TextView?, message: String?) {
    // A component that has no error view makes this a no-op.
    view ?: return
    // orEmpty clears any old text when message is null, as well as hiding the view below.
    view.text = message.orEmpty()
    view.visibility = if (message == null) View.GONE else View.VISIBLE
}

/** An image of the page. */
class ImageComponentItem(private val componentInfo: ImageComponentInfo) : InputComponentItem {
    override fun createView(parent: ViewGroup): View = ImageView(parent.context).apply {
        // adjustViewBounds lets the view resize to the image's aspect ratio instead of keeping a
        // fixed box.
        adjustViewBounds = true
        loadImage(componentInfo.url)
    }

    /**
     * An image never has an error to show, so the map is ignored.
     */
    override fun showErrors(errors: Map<ComponentInfo, String>) {}
}

/** A text of the page. */
class TextComponentItem(private val componentInfo: TextComponentInfo) : InputComponentItem {
    override fun createView(parent: ViewGroup): View = TextView(parent.context).apply { text = componentInfo.text }

    /**
     * Plain text never has an error either, so the map is ignored here too.
     */
    override fun showErrors(errors: Map<ComponentInfo, String>) {}
}
