/*
 * Bundles a URI with a MIME type and rel. hasAction compares against Uri.EMPTY, so EMPTY, and any
 * action built with that URI, counts as no action.
 */
package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

/**
 * What tapping an atom element does: open [uri], with the link's MIME type and rel as the content
 * server gives them. [EMPTY] means no action.
 */
data class Action(
    val uri: Uri,
    val mimeType: String,
    val rel: String,
) {
    /** True when there is a link to open. */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY

    companion object {
        val EMPTY = Action(uri = Uri.EMPTY, mimeType = "", rel = "")
    }
}
