/*
 * Shows a point card as a MotionLayout screen whose background is a looping video, an
 * auto-advancing image pager or a plain colour. The view model is built from tab-bar values and
 * receives this fragment's lifecycle, and LiveData observers push its screen, state and brightness
 * changes back into this view. applyBackground picks one background per appearance and keeps the
 * player or image job across calls. Back presses and the close button run a closing transition,
 * and past halfway the transition listener hands back handling on to the activity. Login and
 * full-screen results come back through launchers registered in onCreate.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.MimeTypeMap

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.doOnLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.support.YLExoPlayer

import observers.ScreenObserver

import app.pointcard.BrightnessObserver
import app.pointcard.FakeEntryRedirect
import app.pointcard.ObserveModeCoroutine
import app.pointcard.ViewPagerFlingListener
import kotlin.jvm.internal.Ref
import pointcard.PointCardStateObserver

import transformer.BackgroundPageTransformer

/**
 * Hilt injects the fields below before onCreate runs, so the view model factory is ready on first
 * access.
 */
@AndroidEntryPoint
class YLPointCardFragment : Hilt_YLPointCardFragment() {
    companion object{
        private val TAG = YLPointCardFragment::class.simpleName
    }
    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var repository: YLPointCardRepository

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls outside
     * the view lifecycle do nothing.
     */
    private var _binding: FragmentPointCardBinding? = null

    /**
     * Registered in onCreate, before the fragment is started, and nulled in onDestroy so later
     * launches do nothing.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var pointCardViewModelAssistedFactory : YLPointCardViewModel.Factory
    /**
     * Created lazily on first access, which is the addObserver call in onCreate; the factory
     * receives the tab link and whether this fragment is a tab-bar or scroll-menu child.
     */
    val viewModel: YLPointCardViewModel by viewModels<YLPointCardViewModel> {
        YLPointCardViewModel.provideFactory(pointCardViewModelAssistedFactory,
                                            tabbarLink.href,
                                            isTabBarChild(),
                                            isScrollMenuChild())
    }

    /**
     * Starts enabled, then onViewCreated sets it from isClosable; the closing transition runs
     * until cardTransition turns this callback off and re-dispatches back.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 開いたカードを閉じるアニメーションを実行する
            _binding?.run {
                this.root.setTransition(
                    R.id.end_open,
                    R.id.end_close
                )
                this.root.transitionToEnd()
            }
        }
    }

    private val pageTransformer = BackgroundPageTransformer()
    /**
     * Repeating slide job for the image pager; cancelled and replaced each time the image list is
     * rebuilt, and tied to the view lifecycle scope.
     */
    private var backgroundImageJob: Job? = null

    /**
     * Offline with an empty title gets the offline text and with a title the server-error text,
     * both in a dialog; maintenance and demo get a snackbar on the parent fragment's view, and
     * nothing shows when there is no parent view.
     */
    fun showMessage(mode: YLPointCardViewModel.Mode) {
        when (mode) {
            is YLPointCardViewModel.Mode.Offline -> {
                val messageRes = if (mode.title.isEmpty()) {
                    R.string.point_card_message_offline
                } else {
                    R.string.point_card_message_server_error
                }
                YLMessageDialog.newInstance(mode.title, getString(messageRes), getString(android.R.string.ok))
                    .show(childFragmentManager, "")
            }
            YLPointCardViewModel.Mode.Maintenance -> {
                parentFragment?.view?.let { view ->
                    activity?.makeSnackbar(view, R.string.point_card_message_maintenance, Snackbar.LENGTH_LONG)?.show()
                }
            }
            YLPointCardViewModel.Mode.Demo -> {
                parentFragment?.view?.let { view ->
                    activity?.makeSnackbar(view, R.string.point_card_message_demo, Snackbar.LENGTH_LONG)?.show()
                }
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The view model must observe the fragment lifecycle, so it is attached here and lives for
        // the whole fragment, not just its view.
        lifecycle.addObserver(viewModel)

        // Runs for any result code, so the view model is told even when login was cancelled.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            viewModel.onAuthenticationActivityFinished()
        }
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){res ->
            when(res.resultCode) {
                RESULT_OK -> {
                    // Only RESULT_OK is handled; a missing extra falls back to NavigationNone,
                    // which is still invoked with the activity.
                    val nav = res.data?.getParcelableExtra(EX_PARAM) ?: NavigationNone
                    nav.invoke(requireActivity())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentPointCardBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            it.root.setTransitionListener(cardTransition)

            it.backgroundImagePager.setPageTransformer(pageTransformer)
            // Swiping is off, so pages change only through the fake drags started in
            // applyBackground.
            it.backgroundImagePager.isUserInputEnabled = false

            _binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loginLauncher = null
        resultLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before _binding is cleared, because releasing the player reaches it through the
        // binding.
        releaseBackgroundPlayer()

        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // A non-null currentMovieUrl means a player exists; image and colour backgrounds have
        // nothing to pause.
        if (currentMovieUrl != null) {
            _binding?.backgroundPlayer?.player?.apply { //pauseする:
                playWhenReady = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (currentMovieUrl != null) {
            _binding?.backgroundPlayer?.player?.apply { //playする:
                playWhenReady = true
            }
        }
    }

    /**
     * Non-null only while a player built for this URL is attached; applyBackground compares
     * against it to reuse the player.
     */
    private var currentMovieUrl:String? = null
    private val cardTransition = object: TransitionAdapter() {
        // Never reset, so the card is left at most once per fragment instance.
        var isFinished = false

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            super.onTransitionChange(motionLayout, startId, endId, progress)
            // Closing (from back press) or swiping away from end_open leaves the card once the
            // transition reaches halfway: back goes on to the tab, which takes the card away, or
            // to the activity, which finishes. isFinished keeps later progress updates from
            // leaving it again.
            if ((startId == R.id.end_open && endId == R.id.end_swipe || startId == R.id.end_open && endId == R.id.end_close)
                && progress >= 0.5f && !isFinished) {
                // With progress 0.49 nothing happens; the first update at 0.5 or above sets the
                // flag and leaves.
                isFinished = true
                // Disabled before dispatching, or the dispatcher would call this fragment's
                // callback again and restart the closing transition instead of going back.
                backPressedCallback.isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //その場遷移のリクエストをフラグメントの結果で受け取る
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_REDIRECT_TRANSITION", this){
            _,b ->
            viewModel.onTransitionFinished()
            val url = b.getString("EX_TRANSITION_URL")
            val contentType = b.getString("EX_TRANSITION_TYPE") ?: "application/json"
            if(url?.isNotEmpty() == true){
                (activity?.application as? BaseApplication)?.runOnMainActivity(FakeEntryRedirect(url, contentType))
                // Outside the main activity the hosting activity is closed so the redirect shows
                // in the main activity.
                if(activity !is YLMainActivity){
                    activity?.finish()
                }
            }
        }

        // distinctUntilChanged lets only changed screen values reach the observer.
        viewModel.screen.distinctUntilChanged().observe(viewLifecycleOwner, ScreenObserver(1, this))

        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveModeCoroutine(this@YLPointCardFragment)() }

        // The binding is always set by this point, since onCreateView ran first.
        _binding?.let {
            viewModel.state.observe(viewLifecycleOwner, PointCardStateObserver(it, this))
        }

        viewModel.brightnessState.observe(viewLifecycleOwner, BrightnessObserver(this))

        // replace rather than add, so recreating the view never stacks a second content fragment.
        childFragmentManager.commit {
            replace(R.id.card_content_container, YLPointCardContentFragment.newInstance())
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // A card that cannot be closed ignores back presses here and takes no MotionLayout swipes.
        backPressedCallback.isEnabled = viewModel.isClosable
        _binding?.root?.isInteractionEnabled = viewModel.isClosable

        val displayHeight = YLWindowUtil.getDisplayHeight(requireContext())
        val displayWidth = YLWindowUtil.getDisplayWidth(requireContext())

        // 画面幅の 80% をカード幅とし、300:485 の比率からカードの高さを求める
        val cardHeightPx = displayWidth * 0.8 / 300 * 485
        val marginTopPx = (displayHeight / 2 - cardHeightPx / 2).toInt()

        viewModel.updateCloseButtonMargin(marginTopPx)

        _binding?.close?.let {
            it.background = IconUtil.createZabuton(requireContext(), 0.0f)
            // The close button goes through the same handler as back, so both run the same closing
            // transition.
            it.setOnClickListener { backPressedCallback.handleOnBackPressed() }
        }
        if (!viewModel.isClosable) {
            // The close button goes; MotionLayout sets its children's visibility from its
            // constraint sets.
            _binding?.root?.run { constraintSetIds.forEach { id -> getConstraintSet(id).setVisibility(R.id.close, View.GONE) } }
        }

        // レイアウト後のカード幅（300dp に対する比率）を viewModel に渡す
        _binding?.card?.doOnLayout {
            // doOnLayout runs once, at once if the card is already laid out, so the ratio uses the
            // real width.
            updateCardWidthInline(it)
        }
    }

    /**
     * Example: 300 dp at density 3.0 is 900 px; a card laid out at 864 px passes a ratio of 0.96.
     */
    private fun updateCardWidthInline(view: View) {
        val pointCardCardWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics)
        val pointCardCardWidthRatio = view.width / pointCardCardWidth
        viewModel.setViewLayoutInfo(pointCardCardWidthRatio)
    }

    /**
     * Does nothing without a current video; clearing the URL makes the next applyBackground build
     * a new player even for the same address.
     */
    fun releaseBackgroundPlayer() {
        if (currentMovieUrl != null) {
            _binding?.backgroundPlayer?.run {
                player?.release()
                player = null
                visibility = View.GONE
            }
            currentMovieUrl = null
        }
    }

    /**
     * Priority is video, then images, then colour; a repeated video URL only resumes the existing
     * player instead of rebuilding it.
     */
    @OptIn(ObsoleteCoroutinesApi::class)
    fun applyBackground(appearance: BackgroundAppearance) {
        // 動画の設定がある場合は動画を再生するようにする
        if (appearance.movieUrl.isNotEmpty()) {

            if(currentMovieUrl == appearance.movieUrl) {
                currentMovieUrl?.let {
                    _binding?.backgroundPlayer?.player?.playWhenReady = true
                }
            }else{
                releaseBackgroundPlayer()

                context?.let {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(appearance.movieUrl)
                    // The MIME type comes from the URL's file extension, with the fallback string
                    // when the extension is unknown.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/json"
                    _binding?.backgroundPlayer?.player = YLExoPlayer.createPlayer(it,
                        appearance.movieUrl, mimeType,
                        true,
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(st: Int) {
                                // The player view becomes visible only once playback is ready and
                                // meant to play, so the view is not shown before the video is
                                // ready.
                                if(_binding?.backgroundPlayer?.player?.playWhenReady ==true && st == Player.STATE_READY) {
                                    _binding?.backgroundPlayer?.let { pl ->
                                        //player再生開始された時点でvisibility=VISIBLEにする

                                        pl.visibility = View.VISIBLE
                                    }
                                }
                            }
                        },
                        YLExoPlayer.Companion.VideoType.PointVideo)
                }
            }
            currentMovieUrl = appearance.movieUrl
        } else if (appearance.imageUrls.isNotEmpty()) {
            val images = appearance.imageUrls
            _binding?.backgroundImagePager?.run {
                var currentAdapter = adapter as? BackgroundImageAdapter
                if (currentAdapter == null) {
                    currentAdapter = BackgroundImageAdapter()
                    adapter = currentAdapter
                }

                // Only the count is compared: a new list of the same length keeps the current
                // images and the running slide job.
                if (currentAdapter.images.size != images.size) {
                    currentAdapter.images.clear()
                    currentAdapter.images.addAll(images)
                    currentAdapter.notifyDataSetChanged()
                    if (currentAdapter.images.isNotEmpty()) {
                        post {
                            // Starts far into the virtual list at a multiple of the count plus 2;
                            // with 3 images that is 6002, and 6002 % 3 = 2 shows the third image.
                            val item = currentAdapter.images.size * 2000 + 2
                            setCurrentItem(item, true)
                        }
                    }
                    backgroundImageJob?.cancel()
                    backgroundImageJob =
                        viewLifecycleOwner.lifecycleScope.launch {
                            val pager = this@run
                            // 一定間隔でフェイクドラッグして次の画像へ送る
                            for (tick in ticker(7000, 5000)) {
                                // Animates from the pager width down to 0; the float ref is reset
                                // to the width when each drag starts and shared with the update
                                // listener.
                                val al=ValueAnimator.ofFloat(pager.width.toFloat(), 0f ).apply{
                                    val velocity = Ref.FloatRef().also { it.element = pager.width.toFloat() }
                                    addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animator: Animator) {
                                            super.onAnimationStart(animator)
                                            velocity.element = pager.width.toFloat()
                                            pager.beginFakeDrag()
                                        }

                                        override fun onAnimationEnd(animator: Animator) {
                                            super.onAnimationEnd(animator)
                                            pager.endFakeDrag()
                                        }
                                    })

                                    addUpdateListener(ViewPagerFlingListener(velocity, pager))
                                }
                                // 2000 ms keeps each drag well inside the 7000 ms tick interval,
                                // so drags do not overlap.
                                al.duration = 2000
                                al.start()
                            }
                        }
                }
            }
        } else {
            // Colour is used only when neither a video URL nor images are given.
            _binding?.backgroundImagePager?.setBackgroundColor(appearance.color)
        }
    }

    /**
     * More than one image gives Int.MAX_VALUE items so the pager can keep advancing; one image
     * gives a single page, and none gives no pages.
     */
    class BackgroundImageAdapter : RecyclerView.Adapter<BackgroundImageViewHolder>() {

        val images: MutableList<String> = ArrayList()
        override fun getItemCount() = when (images.size) {
            0 -> 0
            1 -> 1
            else -> Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundImageViewHolder {
            val binding = CellPointCardBackgroundImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BackgroundImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BackgroundImageViewHolder, position: Int) {
            // Positions wrap by modulo: with 3 images, position 6004 binds image 6004 % 3 = 1.
            holder.bind(images[position % images.size])
            // A single image stays still; only a rotating set gets the slow zoom.
            if (images.size > 1) {
                holder.startAnimation()
            }
        }
    }

    class BackgroundImageViewHolder(private val binding: CellPointCardBackgroundImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String) {
            binding.backgroundImage.loadImage(image)
        }

        /**
         * Scales linearly to 1.3 over 9000 ms, longer than the 7000 ms slide interval, so the zoom
         * is still moving when the next slide starts.
         */
        fun startAnimation() {
            binding.backgroundImage.run {
                animate()
                    .setDuration(9000)
                    .setInterpolator(LinearInterpolator())
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .start()
            }
        }
    }

    /**
     * Opens the login URL full screen; its result, whatever the code, reaches
     * onAuthenticationActivityFinished, and nothing launches once the launcher is nulled in
     * onDestroy.
     */
    fun launchAuthentication(info: PointCardLayout.AuthenticationInfo) {

        YLPointCardFullScreenActivity.buildIntent(requireContext(), info.loginUrl, info.mimeType,false).also {
            loginLauncher?.launch(it)
        }
    }

}
