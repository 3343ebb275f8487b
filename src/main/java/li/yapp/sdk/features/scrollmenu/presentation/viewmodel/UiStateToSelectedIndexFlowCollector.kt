package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UiStateToSelectedIndexFlowCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<ScrollMenuFragmentViewModel.UiState> {

    override suspend fun emit(value: ScrollMenuFragmentViewModel.UiState) {
        downstream.emit(
            (value as? ScrollMenuFragmentViewModel.UiState.Loaded)?.let { loaded ->
                if (loaded.data.settings.enableLoop) {
                    // Maps the offset index back to a position in items. An empty list with
                    // looping on makes this throw ArithmeticException.
                    loaded.selectedIndex % loaded.data.items.size
                } else {
                    loaded.selectedIndex
                }
            }
        )
    }
}
