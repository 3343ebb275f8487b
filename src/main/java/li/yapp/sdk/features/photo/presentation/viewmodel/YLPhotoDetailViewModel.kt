/*
 * The ViewModel keeps only the two strings it was created with and exposes them. provideFactory
 * turns an assisted Factory plus those strings into a ViewModelProvider.Factory for use with by
 * viewModels.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * One photo in detail, for the entry [uuid] whose image is at [rawUrl].
 */
class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("uuid") private val uuid: String,
    @Assisted("rawUrl") private val rawUrl: String,
) : ViewModel() {

    /** The photo's image. */
    val imageUrl: String
        get() = rawUrl

    /** The photo's entry id. */
    val photoId: String
        get() = uuid

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("uuid") uuid: String, @Assisted("rawUrl") rawUrl: String): YLPhotoDetailViewModel
    }

    companion object {
        fun provideFactory(factory: Factory, uuid: String, rawUrl: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is ignored: this factory always builds a YLPhotoDetailViewModel, so
                // it may only be used to request that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(uuid, rawUrl) as T
            }
    }
}
