package li.yapp.sdk.features.atom.presentation.view.builder

/**
 * Builds the view of one [li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint] type.
 */
interface ViewBuilder
