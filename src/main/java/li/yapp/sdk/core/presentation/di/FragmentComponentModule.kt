/*
 * Supplies a fragment's lifecycle owner and coroutine scope in two kinds, told apart by qualifier
 * annotations: one tied to the fragment itself and one tied to its view.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object FragmentComponentModule {
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment
    }

    @FragmentLifecycleScope
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.lifecycleScope
    }

    /**
     * viewLifecycleOwner throws IllegalStateException when the fragment currently has no view.
     */
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }

    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        // This scope is cancelled when the view is destroyed, which can be earlier than the
        // fragment scope.
        return fragment.viewLifecycleOwner.lifecycleScope
    }
}
