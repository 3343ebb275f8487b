package li.yapp.sdk.core.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides whether the app may open a deep link, from the allow list.
 */
@Singleton
class AllowDeeplinkUseCase @Inject constructor(
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository,
    @ApplicationContext private val context: Context,
)
