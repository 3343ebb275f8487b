/*
 * Sign-in screen that wires the layout's views to YLAuthViewModel. The view model is built by hand
 * from AppComponent's repository provider and authentication manager. The splash and form
 * opacities come from LiveData that an animator feeds. The sign-in state comes from a StateFlow,
 * which shows or hides the error and, on success, opens the main screen and ends this activity.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.listeners.AnimationUpdateHandler
import app.di.AppComponent
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Sign-in screen of the member authentication; it has no injected fields. Its splash cross-fades
 * into the input form (AnimationUpdateHandler); a sign-in opens the main screen.
 */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment() {

    /**
     * The factory runs only when no view model is stored for this fragment, so on recreation the
     * existing one, with its state and alphas, is reused. requireContext means a first access
     * before attach throws.
     */
    val viewModel: YLAuthViewModel by viewModels {
        val component = EntryPoints.get(requireContext().applicationContext, AppComponent::class.java)
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLAuthViewModel(component.yLAuthRepositoryProvider.get(), component.authenticationManager()) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup uses !!, so a layout without one of these ids fails here as the view is
        // made.
        val splash = view.findViewById<View>(R.id.auth_splash_container)!!
        val input = view.findViewById<View>(R.id.auth_input_container)!!
        val email = view.findViewById<EditText>(R.id.auth_email)!!
        val password = view.findViewById<EditText>(R.id.auth_password)!!
        val error = view.findViewById<TextView>(R.id.auth_error)!!
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, and a new
        // view gets the latest alpha straight away.
        viewModel.splashContainerAlpha.observe(viewLifecycleOwner) { splash.alpha = it }
        viewModel.inputContainerAlpha.observe(viewLifecycleOwner) { input.alpha = it }
        view.findViewById<Button>(R.id.auth_sign_in)!!.setOnClickListener {
            viewModel.signIn(email.text.toString(), password.text.toString())
        }
        // Collection is cancelled with the view. A StateFlow replays its current value, so after
        // recreation a Failed state shows the error again, and a SignedIn state opens the main
        // screen again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                error.visibility = if (state == YLAuthViewModel.State.Failed) View.VISIBLE else View.GONE
                // The main screen gets this activity's intent, carrying the data and extras copied
                // in YLAuthActivity. finish removes the sign-in screen from the back stack.
                if (state == YLAuthViewModel.State.SignedIn) {
                    val activity = requireActivity()
                    startActivity(YLMainActivity.createLaunchIntent(activity, activity.intent, true))
                    activity.finish()
                }
            }
        }
        // The fade starts only on first creation; a restored view takes its alphas from the view
        // model's LiveData instead.
        if (savedInstanceState == null) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = FADE_DURATION
                addUpdateListener(AnimationUpdateHandler(1, this@YLAuthFragment))
                start()
            }
        }
    }

    companion object {
        /**
         * The splash-to-form fade lasts 500 ms.
         */
        private const val FADE_DURATION = 500L
    }
}
