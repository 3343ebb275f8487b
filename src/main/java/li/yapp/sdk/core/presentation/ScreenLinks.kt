package li.yapp.sdk.core.presentation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment

/**
 * Which of the app's screens an application/json link of the content server opens: the link's
 * first path segment names it (Router.resolve). The one table of those names.
 */
object ScreenLinks {
    /** The feature screens, by the first path segment of their links. */
    val screens: Map<String, Class<out Fragment>> = mapOf(
        "home" to YLHomeFragment::class.java,
        "photo" to YLPhotoFragment::class.java,
        "bookshelf" to YLBookDetailFragment::class.java,
        "stampcard" to YLStampcardFragment::class.java,
    )

    /**
     * The links that run an action rather than show a screen, by their first path segment: each
     * is given the activity, the fragment the link was followed from (or null) and the link.
     */
    val redirects: Map<String, (FragmentActivity, Fragment?, Uri) -> Unit> = mapOf(
    )
}
