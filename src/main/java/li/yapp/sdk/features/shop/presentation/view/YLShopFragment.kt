package li.yapp.sdk.features.shop.presentation.view

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop screen: the list of shops and their details.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment() {

    companion object

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    val viewModel: YLShopViewModel by lazy { ViewModelProvider(this)[YLShopViewModel::class.java] }

    /** Tells the user [resId]'s message briefly. */
    fun showMessage(resId: Int) {
        val context = context ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
