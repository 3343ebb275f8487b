/*
 * Builds the AR activity's view in code: a container that holds the AR fragment and a close button
 * pinned to the top end. The function id comes in the intent under the fragment's argument key.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import app.ar.viewaction.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * Hosts the AR screen, [YLARCoreAugmentedImageFragment], full screen; the fragment and the close
 * buttons finish this activity. ARCore is not served here: the fragment's session is its stand-in
 * (stubs/arcore).
 */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs a fixed id so that the fragment manager can put the fragment back
        // into it after recreation.
        val container = FrameLayout(this).apply { id = R.id.ar_core_container }
        setContentView(container)
        container.addView(ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = getString(R.string.ar_close)
            setOnClickListener(ActionClickListener(0, this@YLARCoreActivity))
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, YLARCoreAugmentedImageFragment())
                .commit()
        }
    }

    /**
     * createIntent stores the id under ARGS_FUNCTION_ID because the fragment is created without
     * arguments and falls back to the activity's intent for the id.
     */
    companion object {
        /** Opens the AR screen of the function [functionId] (its link). */
        fun createIntent(context: Context, functionId: String): Intent =
            Intent(context, YLARCoreActivity::class.java)
                .putExtra(YLARCoreAugmentedImageFragment.ARGS_FUNCTION_ID, functionId)
    }
}
