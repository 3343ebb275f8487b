/*
 * Wraps a UiState flow so each collected state passes through UiStateToSelectedIndexFlowCollector
 * and comes out as the selected index or null.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* UiState を選択中アイテムのインデックスに変換する Flow */
class UiStateToSelectedIndexFlow(private val upstream: Flow<ScrollMenuFragmentViewModel.UiState>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(UiStateToSelectedIndexFlowCollector(collector))
    }
}
