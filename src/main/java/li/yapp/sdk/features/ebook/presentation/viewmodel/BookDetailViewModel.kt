/*
 * Fetches the detail of one book through the use case, using a function id and book id that are
 * fixed when the model is created by Dagger assisted injection. provideFactory wraps the generated
 * Factory in a ViewModelProvider.Factory so the lifecycle provider can build the model with those
 * ids.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

internal class BookDetailViewModel @AssistedInject constructor(
    @Assisted("functionId") private val functionId: String,
    @Assisted("bookId") private val bookId: String,
    private val useCase: BookDetailUseCase
) : ViewModel() {

    suspend fun fetchBookDetailJSON(): Result<YLBookDetailJSON> =
        useCase.fetchBookDetailJSON(functionId, bookId)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("functionId") functionId: String,
            @Assisted("bookId") bookId: String
        ): BookDetailViewModel
    }

    companion object {
        fun provideFactory(
            functionId: String,
            bookId: String,
            assistedFactory: Factory
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted, so this factory returns a BookDetailViewModel
                    // for whatever type is requested.
                    return assistedFactory.create(functionId, bookId) as T
                }
            }
        }
    }
}
