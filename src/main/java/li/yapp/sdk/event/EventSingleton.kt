/*
 * Holds one app-wide stream per kind of event; producers call produceEvent from a coroutine, and
 * screens collect events only while they are collecting.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events that one screen produces and others collect.
 */
object EventSingleton {
    /** A favorite was saved or removed (FavoriteToggleFlow). */
    val savedFavorites = EventStream<YLFavoriteSaveDoneEvent>()
}

/**
 * A stream of events of type [T]: [produceEvent] hands an event to everyone collecting [events]
 * at that moment; no event is replayed to later collectors. A collector that is slow to take an
 * event does not hold the producer back: the oldest waiting events are dropped first.
 */
class EventStream<T> {
    /**
     * With no replay, an event emitted while nobody collects is lost. The 16 extra slots hold
     * events for a slow collector, and a 17th unread event pushes out the oldest one.
     */
    private val flow = MutableSharedFlow<T>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<T> = flow.asSharedFlow()

    suspend fun produceEvent(event: T) {
        // Never suspends here, because DROP_OLDEST makes room in the buffer instead of waiting for
        // a collector.
        flow.emit(event)
    }
}
