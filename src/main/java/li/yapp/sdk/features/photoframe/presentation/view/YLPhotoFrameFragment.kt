/*
 * The fragment is a thin view layer over YLPhotoFrameViewModel: every button and the back key go
 * to the ViewModel, which answers through the CallBack methods here. LiveData for the frames, the
 * selected frame, the visibilities and the mode drive the views. Pictures come from
 * PhotoFrameCamera at the preview's size or from the photo library, are cropped to a centre square
 * and shown for trimming. Saving draws the selected frame's drawable over a copy and shares the
 * PNG through a FileProvider uri. The callback and binding exist only until onDestroyView.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import photoframecamera.PhotoFrameCamera

/**
 * The photo frame screen: takes or picks a photo and lays a frame over it. In camera mode it shows
 * what the camera sees under the selected frame, with the frames strip, the shutter, the library
 * and the camera switch; in preview mode the square picture taken under the frame, which can be
 * rotated, saved and shared with the frame's message, or left for the camera again. A screen of
 * its own: closing it finishes its activity.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack {

    companion object {
        /**
         * Fixed names in the cache directory, so every save overwrites the previous shared
         * picture.
         */
        private const val SHARED_DIRECTORY = "photo_frame"
        private const val SHARED_FILE = "photo_frame.png"

        /** Opens the photo frame screen of [uri] (its frames list) full screen from [activity]. */
        fun start(activity: Activity, uri: Uri) {
            // The link's href carries the frames url, typed as app content and sent as JSON in the
            // fragment's arguments.
            val link = YLLink().apply {
                href = uri.toString()
                type = Router.TYPE_APP_CONTENT
            }
            val screen = YLPhotoFrameFragment().apply {
                arguments = Bundle().apply { putString(ARGS_LINK, YLGsonUtil.gson().toJson(link)) }
            }
            FullScreenFragmentActivity.start(activity, screen, FullScreenFragmentActivity.TransitionAnimation.Slide())
        }
    }

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /** The views of fragment_photo_frame, present between onCreateView and onDestroyView. */
    @JvmField
    var binding: FragmentPhotoFrameBinding? = null

    /**
     * Built on first read in onViewCreated, after onAttach has injected useCase, so the factory
     * never sees an uninitialised field.
     */
    val viewModel: YLPhotoFrameViewModel by viewModels {
        YLPhotoFrameViewModel.Factory(requireActivity().application, useCase)
    }

    /**
     * One camera per fragment instance; changeCamera flips its lens, and every picture and preview
     * reads from it.
     */
    private val camera = PhotoFrameCamera()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A cancelled pick gives a null uri and an undecodable stream
     * gives a null bitmap; either way nothing is shown.
     */
    private val libraryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (bitmap != null) showPicture(bitmap)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val newBinding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        // Cleared again in onDestroyView, since the ViewModel outlives the view and must not call
        // back into a fragment that has none.
        viewModel.callBack = this
        viewModel.requestUrl = tabbarLink.href
        // The ViewModel follows the view's lifecycle rather than the fragment's; each new view
        // adds it to that view's own lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.shutterButton.setOnClickListener { viewModel.onClickShutterButton() }
        binding.changeCameraButton.setOnClickListener { viewModel.onChangeCameraButton() }
        binding.libraryButton.setOnClickListener { viewModel.onClickLibraryButton() }
        binding.rotateButton.setOnClickListener { viewModel.onClickRotateButton() }
        binding.saveShareButton.setOnClickListener { viewModel.onClickSaveAndShareButton() }
        binding.backButton.setOnClickListener { viewModel.onClickBackButton() }
        binding.closeButton.setOnClickListener { viewModel.onClickCloseButton() }
        // Tied to viewLifecycleOwner, so the back key reaches the ViewModel only while the view
        // exists, and the callback is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onKey() }

        val frameAdapter = FrameAdapter(viewLifecycleOwner)
        binding.frameList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.frameList.adapter = frameAdapter
        // A null list is shown as no frames.
        viewModel.cells.observe(viewLifecycleOwner) { frameAdapter.submit(it.orEmpty()) }
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner) { url ->
            binding.frameImage.load(url) {
                // Visibility is set through the ViewModel only after a successful load, so the
                // frame appears with its image already in place.
                listener(onSuccess = { _, _ -> viewModel.frameVisibility.value = View.VISIBLE })
            }
        }
        viewModel.frameVisibility.observe(viewLifecycleOwner) { binding.frameImage.visibility = it }
        viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner) { binding.changeCameraButton.visibility = it }
        viewModel.isCameraMode.observe(viewLifecycleOwner) { changeMode(it) }
        // PhotoFrameCamera reports whether a front lens exists, and the ViewModel is told once per
        // view.
        viewModel.updateFrontCameraSupported(camera.hasFrontLens)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches the frames again.
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.callBack = null
        binding = null
    }

    /** What the camera sees now, in the picture preview. */
    private fun showCameraPreview() {
        val preview = binding?.picturePreview ?: return
        // Before layout the preview is 0 by 0; clamping each side to 1 keeps the camera from being
        // asked for an empty picture.
        preview.setImageBitmap(camera.takePicture(preview.width.coerceAtLeast(1), preview.height.coerceAtLeast(1)))
    }

    /** Crops [bitmap] to its centre square and shows it in the trimming preview (preview mode). */
    private fun showPicture(bitmap: Bitmap) {
        val side = minOf(bitmap.width, bitmap.height)
        // A 4000 by 3000 picture gives side 3000 and offsets 500 and 0, keeping its middle 3000 by
        // 3000.
        val squareBmp = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        // With the view destroyed, binding is null and nothing is posted.
        binding?.root?.post(u.i_2(4, this, squareBmp))
    }

    // region CallBack
    override fun finishActivity() {
        activity?.finish()
    }

    override fun scrollList(left: Int, right: Int) {
        val list = binding?.frameList ?: return
        // Centres the tapped frame: with left 300, right 500 and a list 1080 wide, the frame's
        // centre 400 is 140 left of the list's 540, so the list scrolls by -140.
        list.smoothScrollBy((left + right) / 2 - list.width / 2, 0)
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        AnalyticsManager.sendEventForPhotoFrame(requireContext(), analytics)
    }

    override fun sendScreen(screenName: String, id: String) {
        // activity is null once detached, and then no screen is tracked.
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoFrame(it, screenName, id) }
    }

    override fun changeMode(isOpen: Boolean) {
        val binding = binding ?: return
        binding.cameraButtons.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.frameList.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.previewButtons.visibility = if (isOpen) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE, so in preview mode the camera preview keeps its place and
        // size in the layout.
        binding.picturePreview.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
        binding.trimmingPreview.visibility = if (isOpen) View.GONE else View.VISIBLE
        if (isOpen) showCameraPreview()
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        AnalyticsManager.sendEventForPhotoFrame(requireContext(), analytics)
        val preview = binding?.picturePreview ?: return
        // Uses the same clamped preview size as showCameraPreview; showPicture then cuts the
        // result to its centre square.
        showPicture(camera.takePicture(preview.width.coerceAtLeast(1), preview.height.coerceAtLeast(1)))
    }

    override fun changeCamera() {
        // Flipped first, so the refreshed preview already comes from the other lens.
        camera.isFrontLens = !camera.isFrontLens
        showCameraPreview()
    }

    override fun rotatePicture() {
        val preview = binding?.trimmingPreview ?: return
        val bitmap = (preview.drawable as? BitmapDrawable)?.bitmap ?: return
        val matrix = Matrix().apply { postRotate(90f) }
        // A positive angle turns clockwise; the picture from showPicture is square, so its size
        // stays the same, and four taps bring it back.
        preview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }

    override fun showPhotoLibrary() {
        libraryLauncher.launch("image/*")
    }

    /** Draws the frame over the picture, saves it and shares it with [message]. */
    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        AnalyticsManager.sendEventForPhotoFrame(requireContext(), analytics)
        val binding = binding ?: return
        val picture = (binding.trimmingPreview.drawable as? BitmapDrawable)?.bitmap ?: return
        // A mutable ARGB_8888 copy, since a Canvas needs a mutable bitmap; the picture on screen
        // stays unframed.
        val framed = picture.copy(Bitmap.Config.ARGB_8888, true)
        // The frame drawable is stretched over the whole picture; with no frame loaded, the
        // picture is saved without one.
        binding.frameImage.drawable?.let { frame ->
            frame.setBounds(0, 0, framed.width, framed.height)
            frame.draw(Canvas(framed))
        }
        val directory = File(requireContext().cacheDir, SHARED_DIRECTORY).apply { mkdirs() }
        val file = File(directory, SHARED_FILE)
        // PNG is lossless, so the quality of 100 has no effect on the output.
        file.outputStream().use { framed.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a FileProvider declared for the app whose paths cover the
        // photo_frame cache directory.
        val uri: Uri = FileProvider.getUriForFile(requireContext(), "li.yapp.sdk.photoframe", file)
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content uri.
        val share = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, message)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, null))
    }

    /** Called off the main thread when the frames can't be loaded: offers to load them again. */
    override fun showErrorSnackbar() {
        // Nothing is shown once the view is gone.
        val view = view ?: return
        // Posting moves the snackbar to the main thread; it stays until the reload action is
        // tapped or it is replaced.
        view.post {
            Snackbar.make(view, R.string.reload_data_error_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.common_text_reload) { reloadData() }
                .show()
        }
    }
    // endregion

    /** The frames strip: each frame's image, marked while it is the selected one; a tap selects it. */
    private class FrameAdapter(private val owner: LifecycleOwner) : RecyclerView.Adapter<FrameAdapter.ViewHolder>() {
        class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image) {
            /**
             * The cell this holder last showed, kept so that a rebind can stop observing it.
             */
            var boundCell: YLPhotoFrameCell? = null
        }

        /**
         * Replaced wholesale by submit, which redraws every row.
         */
        private var cells: List<YLPhotoFrameCell> = emptyList()

        fun submit(cells: List<YLPhotoFrameCell>) {
            this.cells = cells
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = parent.resources.getDimensionPixelSize(R.dimen.photo_frame_cell_size)
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // A 64 px cell gets 4 px of padding on each side, where the selection background
                // shows around the frame image.
                val padding = size / 16
                setPadding(padding, padding, padding, padding)
            }
            return ViewHolder(image)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = cells[position]
            holder.image.load(cell.url)
            holder.image.contentDescription = cell.title
            holder.image.setOnClickListener { cell.onSelectFrame(it) }
            // A recycled holder first stops observing its previous cell; otherwise that cell's
            // selection would keep recolouring this holder.
            holder.boundCell?.isSelected?.removeObservers(owner)
            holder.boundCell = cell
            // Dropping every observer this owner has on the cell leaves only this holder painting
            // it, even if another holder showed the cell before. observe then paints the current
            // state at once while the owner is active.
            cell.isSelected.removeObservers(owner)
            cell.isSelected.observe(owner) { selected ->
                val color = if (selected) R.color.photo_frame_cell_selected else R.color.photo_frame_cell_unselected
                holder.image.setBackgroundColor(ContextCompat.getColor(holder.image.context, color))
            }
        }
    }
}
