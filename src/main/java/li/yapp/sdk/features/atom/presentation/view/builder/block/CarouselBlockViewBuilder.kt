package li.yapp.sdk.features.atom.presentation.view.builder.block

import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a CarouselBlock view; [builders] build its items.
 */
class CarouselBlockViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder
