package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Fetches an atom page's properties from the content server.
 */
@Singleton
class AtomPropertyRemoteDataSource @Inject constructor(
    private val service: YLService,
)
