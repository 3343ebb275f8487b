/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; any other result fails the
 * cast.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
        private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
