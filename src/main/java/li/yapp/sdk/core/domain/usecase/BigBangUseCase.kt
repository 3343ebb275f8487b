package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the BigBang data.
 */
@Singleton
class BigBangUseCase @Inject constructor(
    private val repository: YLBigBangRepository,
    private val defaultManager: YLDefaultManager,
)
