/*
 * Hosts a single fragment in a bare FrameLayout. start() or createIntent() packs the fragment's
 * class name, its arguments and a transition animation into the intent; onCreate builds the
 * fragment from them through the fragment factory; finish() plays the closing half of the same
 * animation. On recreation the fragment manager restores the fragment, so the intent is used to
 * build it only once.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import li.yapp.sdk.R

/**
 * Shows one fragment full screen, with no tab bar or other chrome around it. [start] hands it the
 * fragment by class name and arguments (a fragment instance can't travel in an intent), so the
 * activity builds it again when it is recreated. The fragment may finish the activity itself,
 * as a web view tab does when it is dismissed.
 */
@AndroidEntryPoint
class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * Read from the intent on every access; null when the activity was started without one.
     */
    private val transitionAnimation: TransitionAnimation?
        get() = intent.getSerializableExtra(EXTRA_TRANSITION_ANIMATION) as? TransitionAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id lets the fragment manager put a restored fragment back into the same
        // container.
        val container = FrameLayout(this).apply { id = R.id.full_screen_fragment_container }
        setContentView(container)
        if (savedInstanceState != null) {
            // The fragment manager has restored the fragment already.
            return
        }
        val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
        // Without a class name there is nothing to show, so the activity closes at once.
        if (className == null) {
            finish()
            return
        }
        // The default factory needs the class to be a Fragment with a public no-argument
        // constructor.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        // The arguments are null when the original fragment had none.
        fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS)
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commit()
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish(), so the pair applies to this closing transition.
        transitionAnimation?.let { overridePendingTransition(it.closeEnter, it.closeExit) }
    }

    /**
     * How the activity comes in and goes away: the animations of the screen below it and of this
     * one. Only the animation resources are read, so it travels in the intent by its class.
     */
    sealed class TransitionAnimation : Serializable {
        /**
         * Each value is an anim resource id: openEnter and openExit play on opening, closeEnter
         * and closeExit on finish().
         */
        @get:AnimRes
        abstract val openEnter: Int

        @get:AnimRes
        abstract val openExit: Int

        @get:AnimRes
        abstract val closeEnter: Int

        @get:AnimRes
        abstract val closeExit: Int

        /** Slides in from the right over the screen below, and back out to the right. */
        class Slide : TransitionAnimation() {
            override val openEnter: Int get() = R.anim.full_screen_slide_in_right
            override val openExit: Int get() = R.anim.full_screen_stay
            override val closeEnter: Int get() = R.anim.full_screen_stay
            override val closeExit: Int get() = R.anim.full_screen_slide_out_right
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS = "fragment_class"
        private const val EXTRA_FRAGMENT_ARGUMENTS = "fragment_arguments"
        private const val EXTRA_TRANSITION_ANIMATION = "transition_animation"

        /** Opens [fragment] full screen from [activity], with [transitionAnimation]. */
        fun start(activity: Activity, fragment: Fragment, transitionAnimation: TransitionAnimation) {
            activity.startActivity(createIntent(activity, fragment, transitionAnimation))
            // Called right after startActivity, so the pair applies to this opening transition.
            activity.overridePendingTransition(transitionAnimation.openEnter, transitionAnimation.openExit)
        }

        /** The intent that shows [fragment] full screen, with [transitionAnimation] (for a result, say). */
        fun createIntent(activity: Activity, fragment: Fragment, transitionAnimation: TransitionAnimation): Intent =
            Intent(activity, FullScreenFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragment.javaClass.name)
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, fragment.arguments)
                .putExtra(EXTRA_TRANSITION_ANIMATION, transitionAnimation)
    }
}
