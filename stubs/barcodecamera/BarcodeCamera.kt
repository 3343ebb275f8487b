/*
 * Stand-in for the device camera (CameraX's ProcessCameraProvider and ImageAnalysis) and ML Kit's
 * barcode scanner (BarcodeScanning, InputImage), which these machines lack: a camera device and
 * a native library. The back camera here sees the picture that BarcodeCamera.show puts in front
 * of it, given as the codes in it (format, text and bounding box in the analysed image's pixels).
 * Each picture shown becomes one frame for every bound analysis, and for each one bound while it
 * is in front (keeping only the latest while a frame is open); the scanner finds in a frame the
 * codes of the formats it was asked for and answers them as ML Kit's Barcodes on the main thread,
 * as ML Kit's tasks do. The camera has a flash unit whose torch follows enableTorch. Only the
 * members the barcode reader calls.
 */
package barcodecamera

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.util.Size
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.TorchState
import androidx.camera.core.impl.TagBundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/** What the camera sees. */
object BarcodeCamera {
    /** A code in a picture: its ML Kit format (Barcode.FORMAT_*), its text and where it is. */
    class Code(val format: Int, val text: String, val boundingBox: Rect)

    /** A picture, as the codes in it. */
    class Picture(val codes: List<Code>)

    internal val analyses = CopyOnWriteArrayList<ImageAnalysis>()

    /** The picture in front of the camera; an analysis bound later gets a frame of it too. */
    @Volatile
    internal var picture = Picture(emptyList())

    /** Puts [picture] in front of the camera: each bound analysis gets a frame of it. */
    fun show(picture: Picture) {
        this.picture = picture
        /**
         * Each picture gives one frame per analysis; a CameraX camera streams frames without
         * pause.
         */
        analyses.forEach { it.deliver(picture) }
    }
}

/** CameraX's camera provider, binding use cases to the stand-in's back camera. */
class ProcessCameraProvider private constructor() {

    fun unbindAll() {
        BarcodeCamera.analyses.clear()
    }

    /**
     * The selector is ignored and frames flow at once until destroy; CameraX runs use cases only
     * while the owner is started and throws IllegalArgumentException when no camera fits.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: Any): Camera {
        val analyses = useCases.filterIsInstance<ImageAnalysis>()
        BarcodeCamera.analyses.addAll(analyses)
        analyses.forEach { it.deliver(BarcodeCamera.picture) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                BarcodeCamera.analyses.removeAll(analyses)
            }
        })
        return Camera()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}

/** A bound camera: its control (the torch) and what it tells about itself. */
class Camera {
    private val torchState = MutableLiveData(TorchState.OFF)

    val cameraInfo = CameraInfo(torchState)

    val cameraControl: CameraControl = object : CameraControl {
        override fun enableTorch(torch: Boolean): ListenableFuture<Void> {
            // LiveData.setValue throws off the main thread, so this torch must be switched there;
            // CameraX's enableTorch takes any thread and fails without a flash unit.
            torchState.value = if (torch) TorchState.ON else TorchState.OFF
            return Futures.immediateFuture(null)
        }

        // These fail here with UnsupportedOperationException; CameraX applies them to the device.
        override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
            Futures.immediateFailedFuture(UnsupportedOperationException())

        override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFailedFuture(UnsupportedOperationException())

        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> = Futures.immediateFailedFuture(UnsupportedOperationException())

        override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = Futures.immediateFailedFuture(UnsupportedOperationException())

        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> =
            Futures.immediateFailedFuture(UnsupportedOperationException())
    }

    class CameraInfo(val torchState: LiveData<Int>) {
        /**
         * Always true here; CameraX reports whether the device has a flash.
         */
        fun hasFlashUnit(): Boolean = true
    }
}

/** CameraX's image analysis: hands each frame to its analyzer on the analyzer's executor. */
class ImageAnalysis private constructor(private val resolution: Size) {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var frameOpen = false
    private var latest: BarcodeCamera.Picture? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    @Synchronized
    internal fun deliver(picture: BarcodeCamera.Picture) {
        val executor = executor ?: return
        val analyzer = analyzer ?: return
        if (frameOpen) {
            latest = picture
            return
        }
        frameOpen = true
        executor.execute { analyzer.analyze(Frame(PictureImage(picture, resolution))) }
    }

    @Synchronized
    private fun closed() {
        frameOpen = false
        latest?.let {
            latest = null
            deliver(it)
        }
    }

    private inner class Frame(private val image: PictureImage) : ImageProxy {
        private var cropRect = Rect(0, 0, image.width, image.height)
        override fun close() = closed()
        override fun getCropRect(): Rect = cropRect
        override fun setCropRect(rect: Rect?) {
            cropRect = rect ?: Rect(0, 0, image.width, image.height)
        }
        override fun getFormat(): Int = image.format
        override fun getHeight(): Int = image.height
        override fun getWidth(): Int = image.width
        /**
         * No planes, so no pixels can be read, unlike a CameraX YUV_420_888 frame, which has
         * three.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.timestamp, 0, android.graphics.Matrix(), 0)
        override fun getImage(): Image = image
    }

    class Builder {
        /**
         * Without setTargetResolution, frames here are 0 by 0; CameraX picks a supported camera
         * size.
         */
        private var resolution = Size(0, 0)

        fun setTargetResolution(resolution: Size) = apply { this.resolution = resolution }

        /**
         * Ignored: delivery always keeps only the latest picture, as CameraX's
         * STRATEGY_KEEP_ONLY_LATEST does.
         */
        fun setBackpressureStrategy(strategy: Int) = apply { }

        fun build() = ImageAnalysis(resolution)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

/** A camera frame showing [picture]. */
internal class PictureImage(val picture: BarcodeCamera.Picture, private val size: Size) : Image() {
    private val time = System.nanoTime()
    override fun getFormat(): Int = android.graphics.ImageFormat.YUV_420_888
    override fun getWidth(): Int = size.width
    override fun getHeight(): Int = size.height
    override fun getTimestamp(): Long = time
    override fun getTransform(): Int = 0
    override fun getScalingMode(): Int = 0
    override fun getPlanes(): Array<Plane> = emptyArray()
    override fun close() {}
}

/** ML Kit's input image. */
class InputImage private constructor(internal val mediaImage: Image) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage = InputImage(image)
    }
}

/** ML Kit's barcode scanning client factory. */
object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}

/** ML Kit's barcode scanner: finds the codes of the asked formats in an image. */
class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {
    /** The codes in [image] of the formats asked for (the options' format flags, read by zza()). */
    fun process(image: InputImage): Task<List<Barcode>> {
        val formats = options.zza()
        val codes = (image.mediaImage as? PictureImage)?.picture?.codes.orEmpty()
        return Tasks.forResult(
            codes.filter { formats == Barcode.FORMAT_ALL_FORMATS || (it.format and formats) != 0 }
                .map { Barcode(CodeSource(it)) }
        )
    }
}

private class CodeSource(private val code: BarcodeCamera.Code) : BarcodeSource {
    override fun getFormat(): Int = code.format
    /**
     * Every code is TYPE_TEXT with no parsed details here; ML Kit sets the type from the content,
     * such as TYPE_URL, and fills the matching getter.
     */
    override fun getValueType(): Int = Barcode.TYPE_TEXT
    override fun getBoundingBox(): Rect = Rect(code.boundingBox)
    override fun getCalendarEvent(): Barcode.CalendarEvent? = null
    override fun getContactInfo(): Barcode.ContactInfo? = null
    override fun getDriverLicense(): Barcode.DriverLicense? = null
    override fun getEmail(): Barcode.Email? = null
    override fun getGeoPoint(): Barcode.GeoPoint? = null
    override fun getPhone(): Barcode.Phone? = null
    override fun getSms(): Barcode.Sms? = null
    override fun getUrl(): Barcode.UrlBookmark? = null
    override fun getWifi(): Barcode.WiFi? = null
    override fun getDisplayValue(): String = code.text
    override fun getRawValue(): String = code.text
    override fun getRawBytes(): ByteArray = code.text.toByteArray()
    override fun getCornerPoints(): Array<Point> = with(code.boundingBox) {
        arrayOf(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))
    }
}
