package li.yapp.sdk.features.atom.presentation.entity

/**
 * Shown when an atom page fails to load.
 */
class ErrorViewBlueprint : ViewBlueprint
