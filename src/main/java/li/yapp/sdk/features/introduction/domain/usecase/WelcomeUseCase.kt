/*
 * Answers the welcome flow's start-up questions by combining the welcome settings with the
 * activation codes kept in YLDefaultManager.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides what the welcome (introduction) flow shows, from the stored settings and permissions.
 */
@Singleton
class WelcomeUseCase @Inject constructor(
    private val application: BaseApplication,
    private val defaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository,
) {
    /**
     * Whether the welcome screens are to be shown: the app has them, and they have not yet been
     * shown for the app activated now.
     */
    suspend fun hasWelcome(): Boolean {
        // Without a welcome URL the screens are never shown, whatever codes are recorded.
        if (welcomeSettingsRepository.getWelcomeUrl().isEmpty()) return false
        // The screens are shown once per activation code, so a new code that is not yet in
        // welcomeShownCodes shows them again.
        return defaultManager.activationCode !in defaultManager.welcomeShownCodes
    }

    /** Whether the links opened at start are skipped after the welcome screens. */
    suspend fun doSkipLoadedLinksOnStartup(): Boolean =
        welcomeSettingsRepository.isSkipLoadedLinksOnStartup()
}
