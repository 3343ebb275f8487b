/*
 * Hosts the sign-in fragment full screen and carries the launch intent's data and extras on, so
 * that the main screen opened after sign-in can read them from this activity's intent.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * The member authentication's own screen: a full-screen container that the sign-in flow is shown
 * in; its close button ends it.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is made in code and given the id that the fragment transaction below
        // targets.
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // Only on first creation; after recreation the FragmentManager restores the fragment, and
        // replacing it here would make a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, YLAuthFragment()).commit()
        }
    }

    companion object {
        /** Opens the sign-in screen, handing on [launchIntent]'s data and extras to the main screen after it. */
        fun createIntent(context: Context, launchIntent: Intent): Intent =
            Intent(context, YLAuthActivity::class.java).apply {
                // The copied data and extras end up in activity.intent, which YLAuthFragment
                // passes to YLMainActivity.createLaunchIntent after sign-in.
                data = launchIntent.data
                launchIntent.extras?.let { putExtras(it) }
            }
    }
}
