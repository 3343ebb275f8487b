package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel

/**
 * The photo frame screen: takes or picks a photo and lays a frame over it.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment() {

    companion object

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /** The views of fragment_photo_frame, present between onCreateView and onDestroyView. */
    @JvmField
    var binding: FragmentPhotoFrameBinding? = null

    val viewModel: YLPhotoFrameViewModel by viewModels {
        YLPhotoFrameViewModel.Factory(requireActivity().application, useCase)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
