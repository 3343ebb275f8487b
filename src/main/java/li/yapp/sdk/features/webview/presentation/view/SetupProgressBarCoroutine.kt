/*
 * Launches two coroutines in the caller's scope that relay the fragment's progress flows to its
 * activity.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Forwards the fragment's progress and progress bar visibility to the main activity.
 */
internal fun CoroutineScope.setupMainActivityProgressBar(fragment: YLCustomDetailFragment) {
    launch {
        // The activity is read again on each emission, and values are dropped when it is absent or
        // not a YLMainActivity.
        fragment.progressFlow.collect {
            (fragment.activity as? YLMainActivity)?.changeProgress(it)
        }
    }

    launch {
        fragment.visibleProgressBarFlow.collect {
            (fragment.activity as? YLMainActivity)?.changeVisibleProgressBar(it)
        }
    }
}
