/*
 * Lists where the network warning snackbar can be shown; NONE means no warning is up.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Where the network warning snackbar is shown: nowhere yet, above the tab bar, or in the parent
 * or child fragment's view.
 */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT,
}
