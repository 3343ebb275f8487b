package li.yapp.sdk.di

import javax.inject.Qualifier

/** The coroutine scope that lives as long as the application. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope
