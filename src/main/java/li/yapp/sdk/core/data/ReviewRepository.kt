package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import javax.inject.Inject

/**
 * App reviews: what is stored on the device and what is sent to the server.
 */
class ReviewRepository @Inject constructor(
    private val dataStoreDataSource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource,
)
