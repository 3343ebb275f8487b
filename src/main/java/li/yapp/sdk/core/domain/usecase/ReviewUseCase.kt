package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import javax.inject.Inject

/**
 * Asks for and sends app reviews.
 */
class ReviewUseCase @Inject constructor(
    private val repository: ReviewRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    private val yappliDataHubProxy: YappliDataHubProxy,
)
