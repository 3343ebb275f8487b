package li.yapp.sdk.features.atom.presentation.entity

/**
 * Shown while an atom page loads.
 */
object ProgressViewBlueprint : ViewBlueprint
