/*
 * Holds the tab WebView's back and forward availability as two StateFlows that start false. The
 * screen pushes new values through the update methods, and collectors get each change.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * タブ内のWebViewの状態を管理するためのViewModel
 */
class TabWebViewViewModel : ViewModel() {
    private val canGoBackState = MutableStateFlow(false)
    /**
     * Exposed as read-only StateFlow so only this class writes, and setting an equal value emits
     * nothing.
     */
    val canGoBack: StateFlow<Boolean> = canGoBackState

    private val canGoForwardState = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = canGoForwardState

    /**
     * WebView が戻る操作が可能なら true、そうでないなら false
     */
    fun updateCanGoBack(currentGoBackState: Boolean) {
        canGoBackState.value = currentGoBackState
    }

    /**
     * WebView が進む操作が可能なら true、そうでないなら false
     */
    fun updateCanGoForward(currentGoForwardState: Boolean) {
        canGoForwardState.value = currentGoForwardState
    }
}
