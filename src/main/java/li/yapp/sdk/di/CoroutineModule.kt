/*
 * Each dispatcher method returns the library dispatcher unchanged, while
 * provideApplicationCoroutineScope builds a new scope on every call whose work runs on the Default
 * dispatcher.
 */
package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's coroutine dispatchers and its application-wide scope.
 */
class CoroutineModule {
    /**
     * Lives as long as the application; a failing child does not cancel the others.
     */
    fun provideApplicationCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Main runs on the Android main looper, so code dispatched to it may touch views.
     */
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
