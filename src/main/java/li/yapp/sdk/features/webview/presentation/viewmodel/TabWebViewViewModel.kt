package li.yapp.sdk.features.webview.presentation.viewmodel

import a8.f_2
import androidx.lifecycle.ViewModel
import qo.y0_2

/**
 * タブ内のWebViewの状態を管理するためのViewModel
 */
class TabWebViewViewModel : ViewModel() {
    /**
     * Both states start as false until the WebView reports otherwise.
     */
    private val canGoBackState = f_2.f(false)
    /**
     * Exposed under the read-only type so that only the update methods change the value.
     */
    val canGoBack: y0_2<Boolean> = canGoBackState

    private val canGoForwardState = f_2.f(false)
    val canGoForward: y0_2<Boolean> = canGoForwardState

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
