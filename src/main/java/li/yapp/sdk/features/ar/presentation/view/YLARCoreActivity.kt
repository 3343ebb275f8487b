package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * Hosts the AR screen, [YLARCoreAugmentedImageFragment], full screen; the fragment and its close
 * button finish this activity. ARCore itself is not part of this build, so there is no AR session
 * here.
 */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.ar_core_container }
        setContentView(container)
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, YLARCoreAugmentedImageFragment())
                .commit()
        }
    }

    companion object
}
