package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType

/**
 * Shown when an atom page fails to load; [errorType] tells a network failure from a server one.
 */
data class ErrorViewBlueprint(
    val errorType: FragmentErrorViewErrorType,
) : ViewBlueprint
