package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * A block whose content is loaded on its own, after the page, from a data source.
 *
 * @param T the loaded content
 */
interface AsyncDataBlock<T> : Block {

    /** The runtime parameters the data request may use; empty when it needs none. */
    val optionalParameters: List<KClass<out RuntimeParameter>>

    /**
     * Builds the flow of loaded content from the flow of runtime parameter sets: each new set
     * gives a new load.
     */
    val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<T>>>
}
