/*
 * Plays a slideshow of feed images on a SurfaceView, where each image sharpens in from a coarse
 * copy to full detail, is held, and then the show moves on. onViewCreated reads the feed from the
 * "feed" argument, starts a background job that fills a bitmap array by entry index, and starts a
 * main-thread loop that calls redrawImage about 60 times a second. redrawImage steps a small state
 * machine and then draws the current frame centred on black. The loop and the gesture callbacks
 * share the state, index, zoom and bitmap fields: a fling changes the image while idle, and a tap
 * routes to the current entry's link.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic

import java.security.InvalidParameterException
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

import kotlinx.coroutines.Dispatchers

class YLHomeMosaicFragment: YLBaseFragment() {
    /**
     * Parsed from the JSON string under the "feed" argument the first time it is read, then
     * cached; if there are no arguments it throws InvalidParameterException.
     */
    private val feedLazy = lazy {
        arguments?.let {
            val json = it.getString("feed")
            YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java)
        } ?: throw InvalidParameterException()
    }

    /**
     * Loading runs on this Default dispatcher, and the redraw loop overrides it with Main; the
     * scope is cancelled only in onDestroy, so it outlives the view.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var redrawJob: Job? = null
    private var loadJob: Job? = null
    /**
     * Fraction of the fitted bitmap's resolution used for the current frame; it climbs from 0.01
     * to 1.0 during state 3.
     */
    private var zoomScale = 0.01
    private var scaledBitmap: Bitmap? = null
    private var zoomedBitmap: Bitmap? = null
    private var state      = 0
    private var currentIndex = 0
    private var frameCounter = 0
    /**
     * Holds one slot per feed entry, in the same order; a slot stays null until it is loaded, and
     * also when the entry has no content or its load failed.
     */
    private var bitmaps = arrayOfNulls<Bitmap>(0)
    private var entryCount = 0
    private var gestureDetector: GestureDetector? = null
    /**
     * When false, state 1 waits for a fling and state 4 returns to idle instead of holding and
     * advancing.
     */
    private var autoPlay = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SurfaceView(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        redrawJob?.cancel()
        redrawJob = null
        // Frees the pixel memory of every loaded bitmap once the surface is gone.
        bitmaps.forEach { it?.recycle() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed here; it is the modulus for every index step, and redrawImage does nothing while
        // it is zero.
        entryCount = feedLazy.value.entry.size
        bitmaps = arrayOfNulls(entryCount)

        // Loads the entries one at a time, in order, so the bitmaps appear progressively while the
        // redraw loop is already running.
        loadJob = scope.launch {
            val contentList = feedLazy.value.entry
            // A failed entry stays null and loading continues; once loading has finished the
            // slideshow skips null entries.
            for (index in 0 until entryCount) {
                try {
                    contentList[index].content?.let {
                        bitmaps[index] = YLGlideSupport.with(requireActivity()).getBitmap(it.src)
                    }
                } catch (e: ExecutionException) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf("errorNo" to "202311-112", "data" to feedLazy.value)
                    )
                } catch (e: InterruptedException) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf("errorNo" to  "202311-113", "data" to feedLazy.value)
                    )
                }
            }
        }

        gestureDetector = GestureDetector(context, GestureListener())
        view.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            // Consuming every event lets the detector see the whole sequence from the down event
            // onward, which it needs to recognise flings and taps.
            true
        }
        // 1000/60 is integer division, giving 16 ms, or roughly 62 ticks a second; the loop stops
        // when the job is cancelled.
        redrawJob = scope.launch(Dispatchers.Main) {
            while (true) {
                redrawImage()
                delay(1000/60)
            }
        }
    }

    private fun skipIfUnloadable() {
        // Before loading completes, a null slot may still fill, so the index is held; afterwards
        // the slot is skipped, e.g. entryCount 3 and index 2 moves to 0.
        if (loadJob?.isCompleted == true) {
            currentIndex = (currentIndex + 1) % entryCount
        }
    }

    // States: 0 first image, 1 idle, 2 prepare next image, 3 zoom in, 4 zoom finished, 5 hold before advancing
    private fun redrawImage() {
        val view = view?.takeIf { entryCount > 0 }
        view?.let { view ->
            when (state) {
                0 -> {
                    // Until the background load fills this slot, state stays 0 and the tick
                    // retries every frame; once loading has finished, an empty slot is skipped.
                    val bitmap = bitmaps[currentIndex] ?: run { skipIfUnloadable(); return@let }
                    // Fits the bitmap inside the view and keeps its aspect ratio: a 1000x500 image
                    // (ratio 2.0) in a 1080x1920 view (0.5625) is wider, so it becomes 1080x540.
                    scaledBitmap = if (bitmap.width.toFloat() / bitmap.height > view.width.toFloat() / view.height) {
                        Bitmap.createScaledBitmap(
                            bitmap,
                            view.width,
                            (bitmap.height.toFloat() * view.width / bitmap.width).toInt(),
                            true
                        )
                    } else {
                        Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width.toFloat() * view.height / bitmap.height).toInt(),
                            view.height,
                            true
                        )
                    }
                    state = 1
                }
                1 -> {
                    if (autoPlay) {
                        state = 2
                    }
                }
                2 -> {
                    // If the bitmap for the new index has not loaded, state stays 2 and this is
                    // retried on the next tick; once loading has finished, an empty slot is skipped.
                    val bitmap = bitmaps[currentIndex] ?: run { skipIfUnloadable(); return@let }
                    // Same fitting as state 0, and it also restarts the zoom from 0.01 for the new
                    // image.
                    scaledBitmap = if (bitmap.width.toFloat() / bitmap.height > view.width.toFloat() / view.height) {
                        Bitmap.createScaledBitmap(
                            bitmap,
                            view.width,
                            (bitmap.height.toFloat() * view.width / bitmap.width).toInt(),
                            true
                        )
                    } else {
                        Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width.toFloat() * view.height / bitmap.height).toInt(),
                            view.height,
                            true
                        )
                    }
                    zoomScale = 0.01
                    state = 3
                }
                3 -> {
                    // Grows by 10% per tick, so 0.01 passes 1.0 after 49 ticks (1.1^49 is about
                    // 107), or roughly 0.8 s.
                    zoomScale += zoomScale * 0.1
                    if (zoomScale > 1.0) {
                        zoomScale = 1.0
                        state = 4
                    }
                }
                4 -> {
                    state = if (autoPlay) 5 else 1
                }
                5 -> {
                    frameCounter += 1
                    // The counter must reach 61, so the finished image is held for about one
                    // second before the show advances.
                    if (frameCounter > 60) {
                        frameCounter = 0
                        currentIndex = (currentIndex + 1) % entryCount
                        // The next tick moves to state 2, which fits the bitmap at the new index.
                        state = 1
                    }
                }
            }

            // Rebuilt on every tick from the fitted bitmap; at 0.01 a 1080x540 image becomes 10x5
            // pixels.
            zoomedBitmap = scaledBitmap?.let {
                Bitmap.createScaledBitmap(
                    it,
                    (it.width * zoomScale).toInt(),
                    (it.height * zoomScale).toInt(),
                    true
                )
            }
        }

        val surfaceView = this.view as SurfaceView
        // lockCanvas returns null while the surface is not ready, and that frame is then skipped.
        surfaceView.holder.lockCanvas()?.let { canvas ->
            scaledBitmap?.let { scaledBitmap ->
                zoomedBitmap?.let { zoomedBitmap ->
                    val viewRectSrc = Rect(0, 0, zoomedBitmap.width, zoomedBitmap.height)
                    // The low-resolution copy is stretched into the full fitted rectangle, so the
                    // image always covers the same area and only its detail grows; for 1080x540 on
                    // a 1080x1920 canvas, left is 0 and top is 690.
                    val left = (canvas.width - scaledBitmap.width) / 2
                    val top  = (canvas.height - scaledBitmap.height) / 2
                    val right = left + scaledBitmap.width
                    val bottom = top + scaledBitmap.height
                    val viewRectDst = Rect(left, top, right, bottom)
                    val paint = Paint()
                    paint.isAntiAlias = true
                    paint.style = Paint.Style.FILL

                    canvas.drawColor(Color.BLACK)
                    canvas.drawBitmap(zoomedBitmap, viewRectSrc, viewRectDst, paint)
                }
            }
            surfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }

    private inner class GestureListener: GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Flings only act in idle state 1; with autoPlay on, that state lasts a single tick
            // before state 2.
            if (state != 1) {
                return false
            }

            // Positive velocityX goes back one image, and adding entryCount keeps the value
            // non-negative: index 0 of 3 becomes 2.
            currentIndex = if (velocityX > 0) {
                (entryCount + currentIndex - 1) % entryCount
            } else {
                (currentIndex + 1) % entryCount
            }

            state = 2
            // Runs state 2 at once instead of waiting for the next tick of the loop.
            redrawImage()

            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // getOrNull guards the index; only the first link is checked, and a non-empty href
            // hands the whole entry to the router, which reports any failure in a snackbar.
            val entry = feedLazy.value.entry.getOrNull(currentIndex) ?: return false
            entry.link?.get(0)?.href?.let {
                if (it.isNotEmpty()) {
                    val result = YLRouter.redirectToActivity(activity, entry)
                    if (result is Router.RedirectResult.Error)
                        requireActivity().makeSnackbar(
                            requireView(),
                            result.errorMessage.get(requireContext()),
                            Snackbar.LENGTH_LONG
                        ).show()
                }
            }

            return false
        }
    }
}
