/*
 * Lists the runtime parameter types a block's data source optionally needs, based on its
 * geolocation flag.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * Empty when useGeolocation is false; otherwise holds only the CurrentLocation class.
 */
val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() = listOfNotNull(
        RuntimeParameter.CurrentLocation::class.takeIf { useGeolocation }
    )
