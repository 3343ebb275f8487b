/*
 * Turns a tab's page into cell data. reloadData fetches the JSON through the repository and
 * compares its signature with the one last stored for the same owner. Only when the signature
 * differs, or history is pending, does it build cells with YLBioCellFactory and store the new
 * signature. historySave hands a searched term to the same history repository that the factory
 * reads.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import java.util.WeakHashMap
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.model.gson.YLLink

/**
 * Loads the free-layout (bio) page of a tab for the screens that show it, and keeps the search
 * bars' history. For each screen (the owner passed to [reloadData]) it remembers the version of
 * the page last handed to it, so that a reload that finds nothing new answers null.
 */
class YLBioUseCase(
    private val application: Application,
    private val repository: YLBioRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    private val cellFactory = YLBioCellFactory(searchBarHistoryRepository)
    /**
     * Keys are held weakly, so an owner that nothing else references drops out together with its
     * signature.
     */
    private val lastSignatures = WeakHashMap<Any, String>()

    /**
     * The page behind [link] for [owner]: null when it is the same version that [owner] was
     * given last and no search history is waiting to be shown ([historyPending]); a failure when
     * the page could not be read.
     */
    suspend fun reloadData(link: YLLink, historyPending: Boolean, owner: Any): Result<YLBioData?> =
        try {
            val json = repository.getBio(link.href)
            val signature = json.signature()
            val isSame = synchronized(lastSignatures) { lastSignatures[owner] == signature }
            if (isSame && !historyPending) {
                Result.success(null)
            } else {
                val data = cellFactory.toData(application, json)
                // Stored only after toData returns, so a page that failed to become cells is built
                // again on the next reload instead of being answered with null.
                synchronized(lastSignatures) { lastSignatures[owner] = signature }
                Result.success(data)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine still cancels it rather than
            // turning into a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /** Remembers that [searchText] was searched on the site [homeUrl]. */
    suspend fun historySave(homeUrl: String, searchText: String) {
        searchBarHistoryRepository.save(homeUrl, searchText)
    }
}
