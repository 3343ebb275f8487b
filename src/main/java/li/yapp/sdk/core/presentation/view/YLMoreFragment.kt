/*
 * Shows the "more" list as one text row per item from YLMoreViewModel. The view model comes from a
 * hand-made factory fed by the app's navigation settings. Its items flow is collected while the
 * view is started, and each emission rebuilds the rows, whose taps go back to the view model.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.AppComponent
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem

/**
 * The "more" tab: lists the tab bar entries that did not fit in the tab bar, followed by the
 * setting items, and opens the one tapped.
 */
@AndroidEntryPoint
class YLMoreFragment : Hilt_YLMoreFragment() {

    /**
     * The factory block runs only when no YLMoreViewModel is stored yet, so the view model and its
     * repository outlive configuration changes.
     */
    private val viewModel: YLMoreViewModel by viewModels {
        val application = requireActivity().application as BaseApplication
        val repository = EntryPoints.get(application, AppComponent::class.java)
            .navigationSettingsRepositoryProvider.get()
        // Ignores modelClass and always builds YLMoreViewModel; the unchecked cast holds because
        // viewModels only asks for that class.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLMoreViewModel(application, repository) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_more, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without more_list shows nothing and collects nothing.
        val list: LinearLayout = view.findViewById(R.id.more_list) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and restarts on return, redrawing
            // with the latest items.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items -> showItems(list, items) }
            }
        }
    }

    private fun showItems(list: LinearLayout, items: List<YLRouteitem>) {
        // Every emission replaces all rows, so the list always matches the last items given.
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        items.forEach { item ->
            val row = inflater.inflate(R.layout.item_more, list, false) as TextView
            // A null title gives an empty row.
            row.text = item.title.orEmpty()
            row.setOnClickListener { viewModel.onItemClick(item) }
            list.addView(row)
        }
    }
}
