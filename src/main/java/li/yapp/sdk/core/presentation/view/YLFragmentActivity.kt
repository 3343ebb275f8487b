/*
 * Mirrors the activity's title into a navigation bar view: setTitle reaches onTitleChanged, which
 * copies the title into the bar once one is bound.
 */
package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * Base of the app's screens that host fragments under a navigation bar: the activity's title
 * (which each screen sets through activity.title) is shown in the navigation bar given to
 * [setNavigationBarBinding].
 */
abstract class YLFragmentActivity : AppCompatActivity() {

    /**
     * Lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationUseCase: YLNotificationUseCase

    private var navigationBarBinding: NavigationBarBinding? = null

    /** Shows the activity's title in [binding] from now on. */
    fun setNavigationBarBinding(binding: NavigationBarBinding) {
        navigationBarBinding = binding
        // Copies a title set before binding, which onTitleChanged could not show while there was
        // no bar yet.
        binding.navigationBarTitle.text = title
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        navigationBarBinding?.navigationBarTitle?.text = title
    }
}
