package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import com.xwray.groupie.GroupAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pages through a form's input pages.
 */
@AndroidEntryPoint
class Form2InputPagerFragment : Fragment() {

    /** The bottom sheet's pages, one group item each. */
    val groupAdapter = GroupAdapter()
}
