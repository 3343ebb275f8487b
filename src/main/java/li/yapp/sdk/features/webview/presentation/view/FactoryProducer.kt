/*
 * Chooses the ViewModelProvider.Factory to use. It takes the owner's default factory when the
 * resolved owner provides one, and otherwise falls back to the fragment's own default factory.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
        private val fragment: Fragment,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise =
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

        return factoryPromise
    }
}
