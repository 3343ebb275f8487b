package li.yapp.sdk.features.photoframe.presentation.view

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase

/**
 * The photo frame screen: takes or picks a photo and lays a frame over it.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Fragment() {

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager
}
