/*
 * Parses the feed in onCreateView and shows the entry at currentIndex in onViewCreated. While the
 * view lives, a loop then advances through fadeIn or fadeOut every DISPLAY_MILLIS. Both
 * transitions use two stacked image views, back and front, and both set currentIndex before
 * animating, so a tap during an animation already opens the next entry. currentIndex is a field of
 * the fragment, so a rebuilt view resumes at the same entry.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlin.math.hypot
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * The home screen with the "circlefadein" or "circlefadeout" animation: the feed's images (JSON
 * under the "feed" argument) one at a time, full screen. Every few seconds the next image either
 * grows out of a circle in the middle (fade in), or the current one shrinks into a circle in the
 * middle and uncovers the next (fade out). A tap opens the entry shown.
 */
class YLHomeCircleFadeFragment : YLBaseFragment() {

    private var entries: List<YLHomeJSON.Entry> = emptyList()
    private var currentIndex = 0

    /**
     * Defaults to fade in when the fragment has no arguments or no flag.
     */
    private val isFadeIn: Boolean
        get() = arguments?.getBoolean(ARGS_FADE_IN, true) ?: true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.getString("feed")?.let { json ->
            entries = YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java).entry
        }
        return inflater.inflate(R.layout.fragment_home_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = view.findViewById<ImageView>(R.id.back_image_view)!!
        val front = view.findViewById<ImageView>(R.id.image_view)!!
        if (entries.isEmpty()) return
        // Brings a kept index back into range if the feed got shorter: index 4 with 3 entries
        // becomes 1.
        currentIndex %= entries.size
        load(front, currentIndex)
        view.setOnClickListener {
            HomeItemClickListener.open(this, entries[currentIndex])
        }
        front.setOnClickListener { view.performClick() }
        if (entries.size < 2) return
        // The loop is tied to the view's lifecycle, so it is cancelled when the view is destroyed
        // and never animates a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(DISPLAY_MILLIS)
                val next = (currentIndex + 1) % entries.size
                if (isFadeIn) fadeIn(back, front, next) else fadeOut(back, front, next)
            }
        }
    }

    private fun load(imageView: ImageView, index: Int) {
        // Cleared first, so an entry with no image, or one still loading, never shows the previous
        // picture.
        imageView.setImageDrawable(null)
        entries[index].content?.src?.takeIf { it.isNotEmpty() }?.let {
            YLGlideSupport.with(this).centerCrop(it, imageView)
        }
    }

    /** The radius that covers the whole view from its centre. */
    private fun fullRadius(view: View): Float = hypot(view.width / 2.0, view.height / 2.0).toFloat()

    /** The current image goes to the back, and the next one grows over it from the centre. */
    private fun fadeIn(back: ImageView, front: ImageView, next: Int) {
        // The back keeps the picture just shown, so nothing flashes while the front is hidden and
        // reloaded.
        back.setImageDrawable(front.drawable)
        front.visibility = View.INVISIBLE
        load(front, next)
        currentIndex = next
        // A circular reveal can only start on an attached view that has a size; otherwise the next
        // image simply appears.
        if (!front.isAttachedToWindow || front.width == 0) {
            front.visibility = View.VISIBLE
            return
        }
        // The circle grows from radius 0 to the corner distance: for a 1080 by 1920 view,
        // hypot(540, 960) is about 1101 px.
        val reveal = ViewAnimationUtils.createCircularReveal(
            front, front.width / 2, front.height / 2, 0f, fullRadius(front)
        )
        reveal.duration = ANIMATION_MILLIS
        front.visibility = View.VISIBLE
        reveal.start()
    }

    /** The next image waits at the back, and the current one shrinks into the centre over it. */
    private fun fadeOut(back: ImageView, front: ImageView, next: Int) {
        load(back, next)
        currentIndex = next
        if (!front.isAttachedToWindow || front.width == 0) {
            load(front, next)
            return
        }
        val hide = ViewAnimationUtils.createCircularReveal(
            front, front.width / 2, front.height / 2, fullRadius(front), 0f
        )
        hide.duration = ANIMATION_MILLIS
        hide.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The front takes the shown image again, ready for the next turn.
                front.setImageDrawable(back.drawable)
            }
        })
        hide.start()
    }

    companion object {
        private const val ARGS_FADE_IN = "circle_fade_in"
        /**
         * The delay starts right after an animation starts, so the entry changes every 3000 ms,
         * with the 600 ms animation inside that time.
         */
        private const val DISPLAY_MILLIS = 3000L
        private const val ANIMATION_MILLIS = 600L

        /** A circle-fade home screen: the next image grows in when [fadeIn], else the current one shrinks away. */
        fun newInstance(fadeIn: Boolean): YLHomeCircleFadeFragment =
            YLHomeCircleFadeFragment().apply {
                // Only the fade flag goes in here; the "feed" JSON has to be added to these same
                // arguments before the view is created, or the screen stays blank.
                arguments = Bundle().apply { putBoolean(ARGS_FADE_IN, fadeIn) }
            }
    }
}
