package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Fetches an atom page's layout from the content server.
 */
@Singleton
class AtomLayoutRemoteDataSource @Inject constructor(
    private val service: YLService,
)
