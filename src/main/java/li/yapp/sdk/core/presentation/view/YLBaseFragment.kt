package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * Base of the app's injected fragments; it declares no injected fields of its own.
 */
abstract class YLBaseFragment : Fragment()
