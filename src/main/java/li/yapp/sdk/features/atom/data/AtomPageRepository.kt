package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

/**
 * Atom pages, read from the layout and property sources and mapped to domain entities by [layoutMapper].
 */
@Singleton
class AtomPageRepository @Inject constructor(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
)
