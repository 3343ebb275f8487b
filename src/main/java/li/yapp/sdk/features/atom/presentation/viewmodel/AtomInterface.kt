/*
 * Defines the single event channel from atom views to their view model: views send sealed Event
 * values, and the receiver can match them exhaustively.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * What an atom screen's views can ask of their view model.
 */
interface AtomInterface {

    fun event(event: Event)

    sealed class Event {
        /** Load the page again, for example from the error view's retry button. */
        object ReloadContent : Event()

        /** Open the link of a tapped element and track the tap. */
        data class LinkAction(
            val action: Action,
            val eventTracking: EventTracking,
        ) : Event()
    }
}
