package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the app's design settings.
 */
@Singleton
class GetApplicationDesignSettingsUseCase @Inject constructor(
    private val repository: ApplicationDesignSettingsRepository,
) {
    /** The design settings, each time they change. */
    fun observe(): Flow<ApplicationDesignSettings> = repository.observe()
}
