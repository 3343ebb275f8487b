package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the app's design settings.
 */
@Singleton
class GetApplicationDesignSettingsUseCase @Inject constructor(
    private val repository: ApplicationDesignSettingsRepository,
)
