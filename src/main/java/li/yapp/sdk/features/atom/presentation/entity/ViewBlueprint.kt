package li.yapp.sdk.features.atom.presentation.entity

/**
 * Describes one view of an atom screen; a view builder turns it into a view.
 */
interface ViewBlueprint
