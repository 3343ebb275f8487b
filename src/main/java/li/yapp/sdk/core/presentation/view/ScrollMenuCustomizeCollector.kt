/*
 * Pushes a swipe-enable flag into the root fragment's _swipeEnabled flow, suspending whenever that
 * flow's emit suspends.
 */
package li.yapp.sdk.core.presentation.view

internal class ScrollMenuCustomizeCollector(private val fragment: YLRootFragment) {
    suspend fun emit(isEnable: Boolean) {
        fragment._swipeEnabled.emit(isEnable)
    }
}
