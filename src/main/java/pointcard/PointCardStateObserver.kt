/*
 * Maps each State the view model emits onto the card view's visibility and a call on the fragment.
 * Card shows the card and applies its layout's background. Authentication hides the card and
 * starts the login with the state's info. Loading and Error only hide the card.
 */
package pointcard

import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * Shows the point card screen's state: the card and its background once loaded, the login page
 * while the member must log in, and nothing of the card before that or after an error.
 */
class PointCardStateObserver(
    private val binding: FragmentPointCardBinding,
    private val fragment: YLPointCardFragment,
) : Observer<YLPointCardViewModel.State> {

    override fun onChanged(value: YLPointCardViewModel.State) {
        when (value) {
            is YLPointCardViewModel.State.Card -> {
                binding.card.visibility = View.VISIBLE
                fragment.applyBackground(value.layout.background)
            }
            is YLPointCardViewModel.State.Authentication -> {
                // INVISIBLE rather than GONE keeps the card's space in the layout, so nothing
                // around it shifts when it shows again.
                binding.card.visibility = View.INVISIBLE
                fragment.launchAuthentication(value.info)
            }
            YLPointCardViewModel.State.Loading,
            YLPointCardViewModel.State.Error -> binding.card.visibility = View.INVISIBLE
        }
    }
}
