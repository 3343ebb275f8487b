/*
 * Turns the link and tracking JSON of a block or item into domain values. When the input is
 * missing, it returns the EMPTY constants, so callers always receive a non-null value.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * Maps link action JSON to domain actions.
 */
class ActionMapper @Inject constructor() {

    /** The action of [link]; [Action.EMPTY] when it has no address. */
    fun map(link: AtomLayoutJSON.Layout.Page.Space.Group.Block.Link?): Action {
        val href = link?.href
        // A missing link and a link without an href both end here, so type and rel are read only
        // when there is an address; a missing type or rel then becomes a blank string.
        if (href.isNullOrEmpty()) return Action.EMPTY
        return Action(Uri.parse(href), link.type.orEmpty(), link.rel.orEmpty())
    }

    /** The tracking of a tap; [EventTracking.EMPTY] when none is given. */
    fun map(eventTracking: AtomLayoutJSON.Layout.Page.Space.Group.Block.EventTracking?): EventTracking =
        eventTracking?.let { EventTracking(it.category.orEmpty(), it.label.orEmpty()) } ?: EventTracking.EMPTY
}
