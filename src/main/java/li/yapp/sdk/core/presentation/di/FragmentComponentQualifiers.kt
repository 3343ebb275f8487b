package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/** The fragment itself, as a lifecycle owner. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner

/** The fragment's lifecycle scope. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope

/** The fragment's view lifecycle owner. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner

/** The lifecycle scope of the fragment's view. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleScope
