package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock

/**
 * Gives blueprint mappers the loaded content of blocks that load their data on their own.
 */
interface DataSourceAccessor {

    /** The flow of [block]'s content, fed with the runtime parameters it asks for. */
    fun <T> buildDataFlow(block: AsyncDataBlock<T>): Flow<Result<Cacheable<T>>>
}
