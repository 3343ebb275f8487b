/*
 * Gives a yes-or-no answer on opening a deep link. Content-server links are checked first, and the
 * host allow list is checked after that.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.core.util.YLAPIUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides whether the app may open a deep link, from the allow list.
 */
@Singleton
class AllowDeeplinkUseCase @Inject constructor(
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository,
    @ApplicationContext private val context: Context,
) {
    /** Whether [uri] may be opened: a link of the content server, or of a host on the allow list. */
    operator fun invoke(uri: Uri): Boolean {
        if (YLAPIUtil.isWebViewLink(context, uri.toString())) return true
        // A URI without a host, such as an opaque mailto: link, is refused unless the
        // content-server check above has already accepted it.
        val host = uri.host ?: return false
        // The list's current value is read at call time, so a later change to it applies to the
        // next check. Matching ignores case, and an empty list refuses every host.
        return deeplinkAllowListRepository.allowList.value.any { it.equals(host, ignoreCase = true) }
    }
}
