/*
 * Passes layout requests to the remote data source and exposes its feed flow unchanged, so results
 * arrive only through photoFrameData, never as a return value.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

class YLPhotoFrameRepository(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource
) {
    private val photoFrameDataFlow: Flow<Result<YLPhotoFrameJSON.Feed>> =
        remoteDataSource.photoFrameData

    val photoFrameData: Flow<Result<YLPhotoFrameJSON.Feed>>
        get() = photoFrameDataFlow

    fun requestPhotoFrameJson(url: String) {
        remoteDataSource.requestLayout(url)
    }

    companion object
}
