/*
 * Returns the same fragment it was built with, every time it is invoked.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment

class OwnerProducer(
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
