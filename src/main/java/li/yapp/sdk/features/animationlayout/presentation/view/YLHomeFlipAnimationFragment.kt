/*
 * Parses the feed in onCreateView and shows the entry at currentIndex. While the view lives, a
 * loop calls flipTo every DISPLAY_MILLIS with the next index, wrapping to 0 after the last. One
 * image view does the whole turn, and each half of the turn takes FLIP_MILLIS.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * The home screen with the "flip" animation: the feed's images (JSON under the "feed" argument)
 * one at a time, full screen, turning over like a card to the next one every few seconds. A tap
 * opens the entry shown.
 */
class YLHomeFlipAnimationFragment : YLBaseFragment() {

    private var entries: List<YLHomeJSON.Entry> = emptyList()
    private var currentIndex = 0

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
        val imageView = view.findViewById<ImageView>(R.id.image_view)!!
        // An empty feed leaves a blank screen with no tap handler; a single entry is shown but
        // never flips.
        if (entries.isEmpty()) return
        currentIndex %= entries.size
        show(imageView, currentIndex)
        imageView.setOnClickListener {
            HomeItemClickListener.open(this, entries[currentIndex])
        }
        if (entries.size < 2) return
        // The loop is cancelled together with the view, so no flip runs on a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(DISPLAY_MILLIS)
                flipTo(imageView, (currentIndex + 1) % entries.size)
            }
        }
    }

    private fun show(imageView: ImageView, index: Int) {
        imageView.setImageDrawable(null)
        entries[index].content?.src?.takeIf { it.isNotEmpty() }?.let {
            YLGlideSupport.with(this).centerCrop(it, imageView)
        }
    }

    /** Turns the image edge-on, swaps in entry [index], and turns it back face-on. */
    private fun flipTo(imageView: ImageView, index: Int) {
        // Moves the camera far back so that a 90 degree turn is not stretched or clipped; at
        // density 2.625 the distance is 21000.
        imageView.cameraDistance = imageView.resources.displayMetrics.density * 8000
        imageView.animate()
            .rotationY(90f)
            .setDuration(FLIP_MILLIS)
            .withEndAction {
                // The index changes only when the card is edge-on, so a tap during the first half
                // still opens the old entry.
                currentIndex = index
                show(imageView, index)
                // Starting the second half from -90 keeps the turn going the same way instead of
                // swinging back.
                imageView.rotationY = -90f
                imageView.animate().rotationY(0f).setDuration(FLIP_MILLIS).start()
            }
            .start()
    }

    private companion object {
        const val DISPLAY_MILLIS = 3000L
        const val FLIP_MILLIS = 250L
    }
}
