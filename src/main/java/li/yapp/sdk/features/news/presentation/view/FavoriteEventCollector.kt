/*
 * Reloads the given fragment's data for each emitted value; the cast requires every value to be a
 * YLFavoriteSaveDoneEvent.
 */
package li.yapp.sdk.features.news.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class FavoriteEventCollector<T>(private val fragment: YLPrDetailFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as YLFavoriteSaveDoneEvent
        fragment.reloadData()
    }
}
