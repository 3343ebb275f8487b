/*
 * Shows a full-screen barcode scanner: a live back-camera preview, a dimmed overlay with a square
 * capture frame, a light toggle, an optional history button and a close button.
 * BarcodeReaderScreen reads state, light-press state and scanner helpers from the view model and
 * hands them to a stateless composable. The camera is bound only after the view model reports
 * BarcodeReaderReady and the preview view has produced its Preview use case. Each analysed frame
 * goes through the barcode scanner, keeps only codes whose boxes fall inside the frame rectangle,
 * and ends the screen with the first non-empty text. The torch state feeds back to the view model
 * through onLight.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.annotation.SuppressLint
import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import barcodecamera.ImageAnalysis
import androidx.camera.core.TorchState
import barcodecamera.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import barcodecamera.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import barcodecamera.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import java.util.concurrent.Executors
import androidx.camera.core.Preview as PreviewUseCase
import androidx.compose.ui.geometry.Rect as GeometryRect
import androidx.compose.ui.geometry.Size as GeometrySize

@Composable
fun BarcodeReaderScreen(
    barcodeFormat: Int,
    showHistory: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String) -> Unit,
    viewModel: YLBarcodeReaderViewModel
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started and resumes without losing the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val pressed by viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // Recomputed on every recomposition, so the light button's colours follow the pressed flow.
    val lightButtonInfo = viewModel.getLightButtonInfo(pressed)

    BarcodeReaderScreenStateless(
        barcodeFormat = barcodeFormat,
        showHistory = showHistory,
        onClickHistoryButton = onClickBarcodeHistory,
        onClickBarcodeDetected = onFinish,
        state = state,
        pressed = pressed,
        lightButtonInfo = lightButtonInfo,
        createBarcodeScannerOptions = { viewModel.createBarcodeScannerOptions(it) },
        detectRequiredBarcode = { format, list -> viewModel.detectRequiredBarcode(format, list) },
        onLight = { viewModel.setOnLight(it) }
    )
}

/**
 * Owns the camera wiring. The preview, camera control and flash availability are Compose state, so
 * binding the camera later updates the controls. The function is free of the view model so
 * previews can drive it with fixed values.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
private fun BarcodeReaderScreenStateless(
    barcodeFormat: Int,
    showHistory: Boolean,
    onClickHistoryButton: () -> Unit,
    onClickBarcodeDetected: (barcodeText: String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    pressed: Boolean,
    lightButtonInfo: LightButtonInfo,
    createBarcodeScannerOptions: (typeOfBarcode: Int) -> BarcodeScannerOptions,
    detectRequiredBarcode: (format: Int, barcodes: List<Barcode>) -> String,
    onLight: (isLightEnabled: Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set only after the camera is bound and cleared on dispose. Until then, torch calls through
    // the safe call do nothing.
    var cameraControl by remember { mutableStateOf<CameraControl?>(null) }
    var preview by remember { mutableStateOf<PreviewUseCase?>(null) }
    var hasFlashUnit by remember { mutableStateOf(false) }

    val ctx = LocalContext.current
    val density = LocalDensity.current
    val displayMetrics = ctx.resources.displayMetrics
    // Display size in pixels. It is the target resolution for both the preview and the analysis
    // use cases, and it feeds the frame layout.
    val screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }

    // The lambda reads cameraControl through its state delegate at call time, so it sees the
    // control bound later, not the null present when remembered. The torch is switched off before
    // leaving so the light does not stay on after a scan or a close.
    val onBarcodeDetectedCallback: (String) -> Unit = remember(onClickBarcodeDetected) {
        {
            cameraControl?.enableTorch(false)
            onClickBarcodeDetected.invoke(it)
        }
    }

    // 80 dp plus the status bar height, 40 dp and 40 dp feed the layout. The overlay, the
    // controls' top padding and the crop rectangle all read from it, so they agree on where the
    // frame sits.
    val captureFrameLayout = CaptureFrameLayout(80.dp + statusBarHeight, 40.dp, 40.dp, screenSize)

    Box(modifier = Modifier.fillMaxSize()) {
        // Remembered so the AndroidView factory gets one stable callback. Storing the use case
        // changes a key of the DisposableEffect below, and that can trigger binding.
        val onPreviewCreated: (PreviewUseCase) -> Unit = remember { { preview = it } }
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            screenSize = screenSize,
            onPreviewCreated = onPreviewCreated
        )
        CaptureFrame(
            modifier = Modifier.fillMaxSize(),
            layout = captureFrameLayout
        )
        // Controls start right below the capture frame
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = captureFrameLayout.topOffset + captureFrameLayout.getContentHeight(density))
                .navigationBarsPadding()
        ) {
            // Keyed on pressed so the lambda captures the current value. Tapping asks for the
            // opposite torch state, and the torch observer then reports the real state back
            // through onLight.
            val toggleFlashOnClicked: () -> Unit = remember(pressed) {
                { cameraControl?.enableTorch(!pressed) }
            }
            BottomControls(
                onClickLight = toggleFlashOnClicked,
                lightButtonInfo = lightButtonInfo,
                showLightButton = hasFlashUnit,
                showHistory = showHistory,
                onClickHistory = onClickHistoryButton
            )
        }
        // Closing goes through the same path as a detection but passes an empty string, so the
        // torch is switched off and onFinish receives "".
        val onClickClose: () -> Unit = remember(onBarcodeDetectedCallback) {
            { onBarcodeDetectedCallback.invoke("") }
        }
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight),
            onClick = onClickClose
        )
        // The loading overlay shows only in Setting. Other states show just the camera and
        // controls.
        if (state == YLBarcodeReaderViewModel.State.Setting) {
            LoadingMessage(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Re-runs whenever state or preview changes, and binds only when both conditions hold. Until
    // then the effect does nothing but register the dispose step.
    DisposableEffect(state, preview) {
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && preview != null) {
            // Frame bounds in pixels, built from the same layout as the drawn overlay. For
            // example, at density 2 with a 40 dp start offset, the left edge is 80 px, and the
            // right edge is that plus the content width in pixels.
            val cropRect = with(density) {
                Rect(
                    captureFrameLayout.startOffset.toPx().toInt(),
                    captureFrameLayout.topOffset.toPx().toInt(),
                    (captureFrameLayout.startOffset.toPx() + captureFrameLayout.getContentWidth(density).toPx()).toInt(),
                    (captureFrameLayout.topOffset.toPx() + captureFrameLayout.getContentHeight(density).toPx()).toInt()
                )
            }
            val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
            // The listener runs on the main executor. Binding and the later writes to Compose
            // state therefore happen on the main thread.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                // Read again inside the listener because the provider future completes later. If
                // no preview exists by then, the camera is left unbound.
                val previewUseCase = preview ?: return@addListener
                val barcodeScanner = BarcodeScanning.getClient(createBarcodeScannerOptions(barcodeFormat))
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(screenSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor()) { imageProxy ->
                    val mediaImage = imageProxy.image
                    // A proxy without a media image is closed at once. An unclosed proxy would
                    // stop further frames from arriving.
                    if (mediaImage == null) {
                        imageProxy.close()
                        return@setAnalyzer
                    }
                    barcodeScanner.process(
                        InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                    )
                        .addOnSuccessListener { barcodes ->
                            // Only barcodes inside the capture frame count
                            val barcodesInFrame = barcodes.filter { barcode ->
                                barcode.boundingBox?.let { cropRect.contains(it) } == true
                            }
                            // The view model chooses the text for the requested format. An empty
                            // result means nothing usable was found, and scanning continues.
                            val barcodeText = detectRequiredBarcode(barcodeFormat, barcodesInFrame)
                            if (barcodeText.isNotEmpty()) {
                                onBarcodeDetectedCallback(barcodeText)
                            }
                        }
                        .addOnCompleteListener { imageProxy.close() }
                }
                // Clears earlier bindings before binding again, so a re-run of the effect does not
                // try to attach the same use cases twice.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    previewUseCase,
                    imageAnalysis
                )
                // Storing these in state triggers recomposition. The light button appears only
                // when the bound camera reports a flash unit.
                cameraControl = camera.cameraControl
                hasFlashUnit = camera.cameraInfo.hasFlashUnit()
                // Observed with the lifecycle owner, so torch updates stop with that lifecycle.
                // Each change reports whether the torch is ON.
                camera.cameraInfo.torchState.observe(lifecycleOwner) { torchState ->
                    onLight(torchState == TorchState.ON)
                }
            }, ContextCompat.getMainExecutor(ctx))
        }
        onDispose {
            // Only the control reference is dropped. Any later torch or close call then skips
            // enableTorch.
            cameraControl = null
        }
    }
}

/**
 * The factory runs once per view creation, so the Preview use case is built once and handed
 * upward. FILL_CENTER fills the screen and crops the overflow, keeping the aspect ratio.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    screenSize: Size,
    onPreviewCreated: (PreviewUseCase) -> Unit
) {
    AndroidView(
        factory = { context ->
            val previewView = PreviewView(context)
            previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
            previewView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val previewUseCase = PreviewUseCase.Builder()
                .setTargetResolution(screenSize)
                .build()
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            onPreviewCreated(previewUseCase)
            previewView
        },
        modifier = modifier
    )
}

/**
 * Draws a half-transparent black layer everywhere except the square frame, then draws white corner
 * marks just outside the frame.
 */
@Composable
private fun CaptureFrame(modifier: Modifier, layout: CaptureFrameLayout) {
    val density = LocalDensity.current
    Canvas(modifier = modifier) {
        with(density) {
            val topOffset = layout.topOffset.toPx()
            val startOffset = layout.startOffset.toPx()
            val path = createCaptureFramePath(topOffset, startOffset, layout.endOffset.toPx())
            // Dim everything outside the frame
            clipPath(path, clipOp = ClipOp.Difference) {
                drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.5f)))
            }

            val contentWidth = layout.getContentWidth(density).toPx()
            val contentHeight = layout.getContentHeight(density).toPx()
            val margin = 5.dp.toPx()
            val strokeWidth = 5.dp.toPx()
            val lineLength = 20.dp.toPx()

            // Corner marks, drawn as pairs of line end points
            val points = mutableListOf<Offset>()
            // Corner marks sit 5 dp outside the frame. With density 1, start 40 and top 80, left
            // is 35 and top is 75, so the top-left horizontal mark runs from 32.5 to 55 and the
            // vertical one from 75 to 95.
            val left = startOffset - margin
            val top = topOffset - margin
            val halfStroke = strokeWidth / 2
            // Horizontal marks start half a stroke further out so they cover the end of the
            // vertical stroke and close the corner.
            val leftOuter = left - halfStroke
            points.add(Offset(leftOuter, top))
            val leftInner = left + lineLength
            points.add(Offset(leftInner, top))
            points.add(Offset(left, top))
            val topInner = top + lineLength
            points.add(Offset(left, topInner))
            val bottom = topOffset + contentHeight + margin
            points.add(Offset(leftOuter, bottom))
            points.add(Offset(leftInner, bottom))
            points.add(Offset(left, bottom))
            val bottomInner = bottom - lineLength
            points.add(Offset(left, bottomInner))
            val right = startOffset + contentWidth + margin
            // Mirrors the left side: horizontal marks on the right extend half a stroke beyond the
            // right edge.
            val rightOuter = halfStroke + right
            points.add(Offset(rightOuter, top))
            val rightInner = right - lineLength
            points.add(Offset(rightInner, top))
            points.add(Offset(right, top))
            points.add(Offset(right, topInner))
            points.add(Offset(rightOuter, bottom))
            points.add(Offset(rightInner, bottom))
            points.add(Offset(right, bottom))
            points.add(Offset(right, bottomInner))
            drawPoints(points, PointMode.Lines, Color.White, strokeWidth)
        }
    }
}

// Square frame spanning the width between the start and end offsets
private fun DrawScope.createCaptureFramePath(topOffset: Float, startOffset: Float, endOffset: Float): Path {
    val path = Path()
    // The side is the canvas width minus both offsets and is also used as the height, so the frame
    // is always square. For example, a width of 1080 px with 40 px on each side gives a 1000 px
    // square.
    val frameSize = size.width - startOffset - endOffset
    val rect = GeometryRect(Offset(startOffset, topOffset), GeometrySize(frameSize, frameSize))
    path.addRoundRect(RoundRect(rect, CornerRadius.Zero))
    return path
}

@Composable
private fun BarcodeHistoryButton(modifier: Modifier, onClick: () -> Unit) {
    // Full-width, 48 dp tall tap target with a rounded, coloured background. The icon and label
    // are centred together in one row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = true, onClick = onClick)
            .background(
                colorResource(R.color.barcode_reader_footer_background),
                RoundedCornerShape(2.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    // The remembered wrapper keeps the same click lambda across recompositions while onClick is
    // unchanged.
    Box(
        modifier = modifier
            .zabuton(0f)
            .clickable(onClick = remember(onClick) { { onClick() } })
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White
        )
    }
}

@Composable
private fun LightButton(lightButtonInfo: LightButtonInfo, onClick: () -> Unit) {
    // Background colour and alpha come from the light-button info, so the look follows the pressed
    // state passed in from above.
    Box(
        modifier = Modifier
            .zabuton(
                lightButtonInfo.buttonIconBackColorAlpha,
                56.dp,
                Color(lightButtonInfo.buttonIconBackColor)
            )
            .clickable(onClick = remember(onClick) { { onClick() } })
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_light),
            contentDescription = "light",
            modifier = Modifier.align(Alignment.Center),
            tint = Color(lightButtonInfo.buttonIconColor)
        )
    }
}

@Composable
private fun LoadingMessage(modifier: Modifier) {
    // A centred spinner with a padded message beneath it, shown while the reader is still being
    // set up.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun BottomControls(
    onClickLight: () -> Unit,
    lightButtonInfo: LightButtonInfo,
    showLightButton: Boolean,
    showHistory: Boolean,
    onClickHistory: () -> Unit
) {
    // The explanation text and the column below are both laid out in the caller's Box. The text
    // sits at the top, 40 dp under the frame, and the column stacks its buttons at the bottom.
    Text(
        text = stringResource(R.string.barcode_reader_explanation),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The light button and its 32 dp spacer appear only when a flash unit was found. Otherwise
        // the history button alone sits at the bottom.
        if (showLightButton) {
            LightButton(lightButtonInfo, onClickLight)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            )
        }
        if (showHistory) {
            // 20 dp bottom padding keeps the history button off the navigation bar padding applied
            // by the parent.
            BarcodeHistoryButton(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickHistory
            )
        }
    }
}

@Preview
@Composable
fun PreviewBarcodeHistoryButton() {
    BarcodeHistoryButton(modifier = Modifier, onClick = {})
}

/**
 * Uses SettingCompleted, so no loading message is shown and the camera effect never binds. Because
 * hasFlashUnit stays false, the light button is hidden even though light-button info is given.
 */
@Preview
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    BarcodeReaderScreenStateless(
        barcodeFormat = Barcode.FORMAT_QR_CODE,
        showHistory = true,
        onClickHistoryButton = {},
        onClickBarcodeDetected = {},
        state = YLBarcodeReaderViewModel.State.SettingCompleted,
        pressed = true,
        lightButtonInfo = LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1.0f
        ),
        createBarcodeScannerOptions = {
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_EAN_13)
                .build()
        },
        detectRequiredBarcode = { _, _ -> "" },
        onLight = {}
    )
}

@Preview
@Composable
fun PreviewCaptureFrame() {
    // Uses a fixed 1080 by 2060 pixel screen size instead of the device's display metrics.
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        layout = CaptureFrameLayout(80.dp, 40.dp, 40.dp, Size(1080, 2060))
    )
}
