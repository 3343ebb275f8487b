package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The form screen: hosts a form's list and its input pages.
 */
@AndroidEntryPoint
class Form2Fragment : Fragment()
