/*
 * Sets up camera barcode scanning when run. It builds an image-analysis use case from previewSize
 * and attaches a CodeAnalyzer whose scanner comes from the options for lensIndex. It then clears
 * the use cases of cameras the provider already holds and binds a new camera to lifecycleOwner
 * with the preview and analysis use cases. The bound camera's control object, torch state and
 * flash-unit flag go back to the caller through the delegate and callback fields, so they are only
 * filled after run() gets that far.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.e_2;
import androidx.camera.core.f_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p0;

import b0.f1_2;
import b0.o0_2;
import b0.s0_2;

import e0.b_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jd.cb_2;

import l0.c_2;

import l1.i1_2;

import lc.o_2;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.DetectedBarcodeHandler;
import li.yapp.sdk.features.barcode.presentation.view.composable.ObserverFunctionAdapter;
import li.yapp.sdk.features.barcode.presentation.view.composable.TorchStateHandler;

import sh.h_2;

import ul.l_2;
import ul.p_2;

import z.d0_2;

public final class BarcodeScanTask implements Runnable {
    public final l_2 getBarcodeScannerOptions;
    public final int lensIndex;
    public final Size previewSize;
    public final yf.a_2 cameraProviderFuture;
    public final k0_2 lifecycleOwner;
    public final Rect detectArea;
    public final p_2 getDetectRequiredBarcode;
    public final l_2 onFinishScreen;
    public final i1_2 previewUseCaseDelegate;
    public final i1_2 cameraControlDelegate;
    public final l_2 setOnLight;
    public final i1_2 hasFlashUnitDelegate;

    public BarcodeScanTask(l_2 getBarcodeScannerOptions, int lensIndex, Size previewSize, b_2 cameraProviderFuture, k0_2 lifecycleOwner, Rect detectArea, p_2 getDetectRequiredBarcode, l_2 onFinishScreen, i1_2 previewUseCaseDelegate, i1_2 cameraControlDelegate, l_2 setOnLight, i1_2 hasFlashUnitDelegate) {
        this.getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.lensIndex = lensIndex;
        this.previewSize = previewSize;
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.detectArea = detectArea;
        this.getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.onFinishScreen = onFinishScreen;
        this.previewUseCaseDelegate = previewUseCaseDelegate;
        this.cameraControlDelegate = cameraControlDelegate;
        this.setOnLight = setOnLight;
        this.hasFlashUnitDelegate = hasFlashUnitDelegate;
    }

    @Override
    public final void run() {
        try {
            // Options are chosen per lens, so a different lensIndex can give a different scanner
            // configuration; the result is cast without a check.
            uh.b_2 options = (uh.b_2) getBarcodeScannerOptions.invoke(lensIndex);

            e_2.c_2 builder = new e_2.c_2();
            builder.a.H(s0_2.h, previewSize);
            Integer backpressureStrategy = 0;
            builder.a.H(o0_2.z, backpressureStrategy);
            f1_2 builderConfig = builder.a;
            Object targetResolution = null;
            Object targetAspectRatio = null;
            // Each lookup throws IllegalArgumentException when its key is absent; that is
            // swallowed, so an unset key reads as null.
            try {
                targetAspectRatio = builderConfig.b(s0_2.e);
            } catch (IllegalArgumentException ignored) {}
            if (targetAspectRatio != null) {
                try {
                    targetResolution = builderConfig.b(s0_2.h);
                } catch (IllegalArgumentException ignored) {}
                // previewSize was just stored under s0_2.h, so this throws only if an s0_2.e value
                // is also present in the builder.
                if (targetResolution != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            Object defaultConfig = e_2.p;
            f1_2 analysisOptions = f1_2.D(builder.a);
            o0_2 analysisConfig = new o0_2(analysisOptions);
            e_2 imageAnalysis = new e_2(analysisConfig);
            // A new single-thread executor is made on each run, so work given to it runs one task
            // at a time; it is handed to the analysis object below and not shut down here.
            ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

            o_2.j(options, "You must provide a valid BarcodeScannerOptions.");
            xh.a_2 scanner = h_2.c().a(xh.d_2.class).a(options);
            DetectedBarcodeHandler detectedBarcodeHandler = new DetectedBarcodeHandler(getDetectRequiredBarcode, lensIndex, onFinishScreen);
            CodeAnalyzer codeAnalyzer = new CodeAnalyzer(scanner, null, previewSize, detectArea, detectedBarcodeHandler, 2, null);
            // Keeps a fixed lock order: imageAnalysis.m first, then analyzerImpl.u, so the
            // analyzer and its executor are swapped together.
            synchronized (imageAnalysis.m) {
                f_2 analyzerImpl = imageAnalysis.l;
                d0_2 wrappedAnalyzer = new d0_2(codeAnalyzer);
                synchronized (analyzerImpl.u) {
                    analyzerImpl.d = wrappedAnalyzer;
                    analyzerImpl.j = analysisExecutor;
                }
                // c = 1 and l() run only when no analyzer was attached before; n is set right
                // after, so a later attach skips them.
                if (imageAnalysis.n == null) {
                    imageAnalysis.c = 1;
                    imageAnalysis.l();
                }
                imageAnalysis.n = codeAnalyzer;
            }

            // The provider is fetched only after the analysis use case is fully configured.
            l0.f_2 cameraProvider = (l0.f_2) cameraProviderFuture.get();
            cb_2.t();
            // detach the use cases of every camera already bound
            c_2 repository = cameraProvider.d;
            // The loop runs under repository.a, and each camera's own lock d guards reading its
            // adapter and its owner, taken separately for each.
            synchronized (repository.a) {
                for (c_2.a_2 key : (Set<c_2.a_2>) repository.b.keySet()) {
                    l0.b_2 lifecycleCamera = (l0.b_2) repository.b.get(key);
                    synchronized (lifecycleCamera.d) {
                        f0.e_2 useCaseAdapter = lifecycleCamera.f;
                        useCaseAdapter.s((ArrayList) useCaseAdapter.q());
                    }
                    k0_2 owner;
                    synchronized (lifecycleCamera.d) {
                        owner = lifecycleCamera.e;
                    }
                    repository.f(owner);
                }
            }

            // Binding follows the clearing loop, so that loop affects only earlier bindings; the
            // use cases passed are the preview from previewUseCaseDelegate and the imageAnalysis
            // built above.
            l0.b_2 camera = cameraProvider.a(
                lifecycleOwner,
                z.p_2.c,
                BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$5(previewUseCaseDelegate),
                imageAnalysis
            );
            BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$3(cameraControlDelegate, camera.f.d.h());
            p0 torchState = camera.f.d.o().i();
            TorchStateHandler torchStateHandler = new TorchStateHandler(setOnLight);
            // Observation is tied to lifecycleOwner, and each torch change reaches setOnLight
            // through TorchStateHandler.
            torchState.observe(lifecycleOwner, new ObserverFunctionAdapter(torchStateHandler));
            BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$9(hasFlashUnitDelegate, camera.f.d.o().j());
        } catch (Throwable thrown) {
            // Runnable.run() cannot declare checked exceptions, so any Throwable from the steps
            // above leaves as the same object instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
