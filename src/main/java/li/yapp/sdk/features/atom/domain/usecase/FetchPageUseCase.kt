package li.yapp.sdk.features.atom.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.AtomPageRepository

/**
 * Fetches an atom page through [repository].
 */
@Singleton
class FetchPageUseCase @Inject constructor(
    private val repository: AtomPageRepository,
)
