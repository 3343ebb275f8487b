/*
 * Holds a URL and its web-form auto-complete fields, so that invoking this from a coroutine saves
 * them through the client's repository.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

class SaveWebFormFieldsCoroutine(
        private val client: YLCustomDetailFragment.BaseWebViewClient,
        private val url : String,
        private val fields : List<WebFormAutoCompleteField>
) {
    suspend operator fun invoke() {
        client.autoCompleteRepository.saveFields(url, fields)
    }
}
