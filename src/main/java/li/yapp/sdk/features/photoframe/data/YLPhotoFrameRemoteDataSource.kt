/*
 * Fetches the photo frame layout JSON in a coroutine on the given scope and keeps the latest
 * result in a state flow, which collectors see as a feed result. Each requestLayout call runs on
 * its own. A success replaces the stored value only when its signature differs, but a failure
 * always overwrites it, even over an earlier success.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource(
    private val service: YLService,
    private val externalScope: CoroutineScope,
) {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    /**
     * Without a scope, requests run on GlobalScope and are not cancelled along with any caller's
     * lifecycle.
     */
    constructor(service: YLService) : this(
        service = service,
        externalScope = GlobalScope,
    )

    private val _photoFrameData =
        MutableStateFlow<Result<YLPhotoFrameJSON>?>(null)

    /**
     * Nothing is emitted until the first request finishes; a stored failure passes through with
     * its exception unchanged.
     */
    val photoFrameData: Flow<Result<YLPhotoFrameJSON.Feed>> = _photoFrameData.filterNotNull().map {
        it.map { photoFrameJSON -> photoFrameJSON.feed }
    }

    // The cache is replaced when it is empty, holds a failure or its signature differs.
    private fun isUpdateCache(json: YLPhotoFrameJSON): Boolean {
        val cached = _photoFrameData.value?.getOrNull() ?: return true
        return cached.signature() != json.signature()
    }

    fun requestLayout(url: String) {
        externalScope.launch {
            try {
                Result.success(service.requestPhotoFrameLayout(url))
            } catch (t: Throwable) {
                Result.failure(t)
            }.onSuccess { json ->
                // cache
                if (isUpdateCache(json)) {
                    _photoFrameData.value = Result.success(json)
                }
            }.onFailure {
                _photoFrameData.value = Result.failure(it)
            }
        }
    }
}
