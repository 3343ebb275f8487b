package li.yapp.sdk.core.presentation.view.interfaces

/**
 * A fragment that stacks screens in its own child fragment manager (a tab's root). The main
 * activity asks it first when back is pressed.
 */
interface FragmentContainerFragment {
    /**
     * Pops the top entry of this container's own back stack; false when it has none, so the
     * activity's default back action runs instead.
     */
    fun popFirstBackStack(): Boolean
}
