package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Fetches the data that atom blocks and items load on their own.
 */
@Singleton
class AtomDataRemoteDataSource @Inject constructor(
    private val service: YLService,
)
