/*
 * Returns the ViewModelStore of the owner held in the lazy, which resolves that owner on first
 * access.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
        private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
