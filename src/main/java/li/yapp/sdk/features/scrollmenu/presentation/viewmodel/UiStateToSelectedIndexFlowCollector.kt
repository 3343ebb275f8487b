package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UiStateToSelectedIndexFlowCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<ScrollMenuFragmentViewModel.UiState> {

    override suspend fun emit(value: ScrollMenuFragmentViewModel.UiState) {
        downstream.emit(
            (value as? ScrollMenuFragmentViewModel.UiState.Loaded)?.let { loaded ->
                if (loaded.data.settings.enableLoop && loaded.data.items.isNotEmpty()) {
                    // Maps the offset index back to a position in items. An empty list
                    // keeps the index as it is.
                    loaded.selectedIndex % loaded.data.items.size
                } else {
                    loaded.selectedIndex
                }
            }
        )
    }
}
