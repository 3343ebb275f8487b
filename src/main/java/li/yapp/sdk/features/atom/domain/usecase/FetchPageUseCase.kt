package li.yapp.sdk.features.atom.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * Fetches an atom page through [repository].
 */
@Singleton
class FetchPageUseCase @Inject constructor(
    private val repository: AtomPageRepository,
) {
    /** The page [id], fresh or, when it cannot be fetched, the copy kept from the last fetch. */
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> = repository.fetchPage(id)
}
