/*
 * Turns a carousel blueprint into its view. The Carousel composable lays out the blueprint's items
 * and calls back here for each one. The injected map then supplies the builder registered for that
 * item's runtime class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a CarouselBlock view; [builders] build its items.
 */
class CarouselBlockViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // Full width is added to the modifier Carousel hands each item. An item class with no
        // entry in builders draws nothing. Any blueprint other than a CarouselBlockViewBlueprint
        // makes the cast throw ClassCastException.
        Carousel(modifier, blueprint as CarouselBlockViewBlueprint) { item, itemModifier ->
            builders[item::class.java]?.get()?.Build(itemModifier.fillMaxWidth(), item, atomInterface)
        }
    }
}
