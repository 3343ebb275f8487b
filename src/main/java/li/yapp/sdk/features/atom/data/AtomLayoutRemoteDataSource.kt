package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService

/**
 * Fetches an atom page's layout from the content server.
 */
@Singleton
class AtomLayoutRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The layout of page [id]; the id is the page's URL on the content server. */
    suspend fun fetchLayout(id: String): AtomLayoutJSON = service.requestAtomLayout(id)
}
