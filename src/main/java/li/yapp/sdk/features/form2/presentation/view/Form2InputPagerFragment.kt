package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pages through a form's input pages.
 */
@AndroidEntryPoint
class Form2InputPagerFragment : Fragment()
