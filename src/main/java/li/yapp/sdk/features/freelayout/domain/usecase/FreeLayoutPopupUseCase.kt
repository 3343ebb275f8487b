/*
 * Fetches a popup page and turns every case of having nothing to show into null: an empty key (no
 * request is made), a page with no entries, or a failed read.
 */
package li.yapp.sdk.features.freelayout.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.freelayout.YLBioRepository
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON

/**
 * Loads the free-layout page shown as a popup, through [repository].
 */
@Singleton
class FreeLayoutPopupUseCase @Inject constructor(
    private val repository: YLBioRepository,
) {
    /**
     * The popup page [key] (its URL, absolute or relative to the content API's base URL); null
     * when it could not be read or has no cells to show.
     */
    suspend fun getPopupPage(key: String): YLBioJSON? {
        if (key.isEmpty()) return null
        return try {
            repository.getBio(key).takeIf { it.feed.entry.isNotEmpty() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the caller's coroutine still stops instead of
            // seeing null.
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
