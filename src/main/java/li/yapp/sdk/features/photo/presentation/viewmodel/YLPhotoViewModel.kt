/*
 * Loads the photo info for one id through the use case and exposes the latest outcome as a flow,
 * which holds null until the first load finishes and then a success or failure Result. The id is
 * given at creation through the assisted factory, which provideFactory adapts for
 * ViewModelProvider. reloadData runs the request on the IO dispatcher inside a coroutine scope
 * that onCleared cancels.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoViewModel @AssistedInject constructor(private val useCase: YLPhotoUseCase, @Assisted private val id: String) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(id: String): YLPhotoViewModel
    }

    companion object {
        private val TAG = javaClass.simpleName
        fun provideFactory(
            assistedFactory: Factory,
            id: String
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The id captured by provideFactory is passed on, and the view model is cast
                    // to T because create is generic.
                    return assistedFactory.create(id) as T
                }
            }
    }

    private var scope: CoroutineScope? = null

    /**
     * Each reload replaces the value, so collectors see only the latest outcome.
     */
    private val _photoData: MutableStateFlow<Result<YLPhotoInfo>?> = MutableStateFlow(null)
    private val photoDataFlow: StateFlow<Result<YLPhotoInfo>?> = _photoData.asStateFlow()
    val photoData: Flow<Result<YLPhotoInfo>?>
        get() {
            return photoDataFlow
        }

    // Created lazily so that a fresh scope is available again after onCleared().
    private fun getScope(): CoroutineScope {
        // The SupervisorJob keeps one failed launch from cancelling the scope for later reloads.
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        // Clearing the field makes the next getScope call build a new scope instead of reusing the
        // cancelled one.
        scope = null
    }

    fun reloadData() {
        getScope().launch {
            withContext(Dispatchers.IO) {
                // Errors from the request are caught here, so collectors receive them as
                // Result.failure.
                try {
                    val photoInfo = useCase.requestPhotoInfo(id)
                    _photoData.emit(Result.success(photoInfo))
                } catch (exception: Exception) {
                    _photoData.emit(Result.failure(exception))
                }
            }
        }
    }
}
