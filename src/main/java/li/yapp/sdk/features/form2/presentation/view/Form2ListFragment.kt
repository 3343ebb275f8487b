package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the forms of a form screen.
 */
@AndroidEntryPoint
class Form2ListFragment : Fragment()
