/*
 * Creates a view model bound to one API URL that fetches custom detail settings JSON through
 * WebViewUseCase. The URL is given at creation through the assisted Factory. provideFactory wraps
 * that factory so the lifecycle provider can build and keep the instance, and fetchSettingsJSON
 * passes the stored URL on.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.domain.WebViewUseCase

/**
 * カスタム詳細ページの情報を取得するためのViewModel
 */
class CustomDetailViewModel @AssistedInject constructor(
    @Assisted("apiUrl") private val apiUrl: String,
    private val useCase: WebViewUseCase
) : ViewModel() {
    /**
     * JSONを取得します。
     */
    suspend fun fetchSettingsJSON(): Result<YLCustomDetailJSON> = useCase.fetchSettingsJSON(apiUrl)

    /**
     * apiUrlを指定してCustomDetailViewModelを生成するためのファクトリです。
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("apiUrl") apiUrl: String
        ): CustomDetailViewModel
    }

    companion object {
        /**
         * assistedFactoryでCustomDetailViewModelを生成するViewModelProvider.Factoryを返します。
         */
        fun provideFactory(
            apiUrl: String,
            assistedFactory: Factory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so a CustomDetailViewModel is returned whatever
                // modelClass asks for; use this factory only for that class.
                return assistedFactory.create(apiUrl) as T
            }
        }
    }
}
