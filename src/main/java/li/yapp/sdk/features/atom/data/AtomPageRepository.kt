/*
 * Fetches atom pages and maps them, keeping the last good page for each id in memory so that a
 * failed fetch can fall back to it. The map is a ConcurrentHashMap, so fetches from several
 * threads can update it together.
 */
package li.yapp.sdk.features.atom.data

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * Atom pages, read from the layout and property sources and mapped to domain entities by [layoutMapper].
 */
@Singleton
class AtomPageRepository @Inject constructor(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
) {
    /** The last page fetched for each id, handed out when a later fetch fails. */
    private val lastPages = ConcurrentHashMap<String, Page>()

    /**
     * Fetches page [id]. When the fetch fails and the page was fetched before in this process, the
     * earlier copy comes back marked as cache; otherwise the failure comes back.
     */
    suspend fun fetchPage(id: String): Result<Cacheable<Page>> =
        try {
            val page = layoutMapper.map(layoutRemoteDataSource.fetchLayout(id))
            lastPages[id] = page
            Result.success(Cacheable.valueOf(page))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A mapping error also ends up here, so a new layout that fails to map falls back to
            // the page stored earlier.
            lastPages[id]?.let { Result.success(Cacheable.cacheValueOf(it)) } ?: Result.failure(e)
        }
}
