/*
 * Binds the QR scanner's camera once the provider future has a value. Use cases are sized from the
 * display: a preview, a second analysis configuration stored as the scanner, and an image-analysis
 * use case whose analyzer passes each reported string to the fragment's handleQrCode. Use cases
 * recorded on the provider are then unbound, and the three new ones are bound to the fragment's
 * lifecycle with the chosen lens. The fragment holds each built object through its setters, and
 * its binding and executor must already be set up. A failure while binding is logged and the task
 * ends.
 */
package com.calvalio.droid.pbsc_qr_unlock;

import android.util.DisplayMetrics;
import android.util.Log;

import androidx.camera.view.PreviewView;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import unnamed.AnalysisOptions;
import unnamed.AnalysisUseCase;
import unnamed.CameraConfigs;
import unnamed.CameraProvider;
import unnamed.CameraSelector;
import unnamed.CameraSessionUtil;
import unnamed.CameraUseCaseKey;
import unnamed.ComposeInteropUtils;
import unnamed.ConfigBuilder;
import unnamed.FutureCallbackTask;
import unnamed.ImageAnalysisConfig;
import unnamed.LifecycleListener;
import unnamed.ObjectUtils;
import unnamed.PreviewConfig;
import unnamed.PreviewUseCase;
import unnamed.ServiceChangesBottomSheetBinding;
import unnamed.SharedLockHolder;
import unnamed.TaggedMultiListener;
import unnamed.UseCaseHandle;
import unnamed.ViewFinder;

public final class CameraBindTask implements Runnable {
    public final QrCameraFragment screen;
    public final FutureCallbackTask providerRef;

    public CameraBindTask(QrCameraFragment qrCameraFragment, FutureCallbackTask futureCallbackTask) {
        this.screen = qrCameraFragment;
        this.providerRef = futureCallbackTask;
    }

    @Override
    public final void run() {
        CameraProvider provider = (CameraProvider) providerRef.get();
        // With no provider, nothing is bound and no overlay is drawn.
        if (provider == null) {
            return;
        }
        DisplayMetrics displayMetrics = screen.getDisplayMetrics();
        // Metrics are measured once from the preview view's display and cached on the fragment, so
        // later runs reuse them.
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            ServiceChangesBottomSheetBinding metricsBinding = screen.binding;
            if (metricsBinding == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            ((PreviewView) metricsBinding.previewView).getDisplay().getRealMetrics(displayMetrics);
            screen.setDisplayMetrics(displayMetrics);
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int screenSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // For example, 1080 by 2340 gives 2340 / 1080 ≈ 2.17, which is 0.39 from 16:9 and 0.83
        // from 4:3, so 1 is chosen; a tie goes to 4:3.
        double ratio = (double) screenSize / min;
        // 0 selects 4:3, 1 selects 16:9, whichever is closer to the display's ratio
        int screenDimension = Math.abs(ratio - (4.0 / 3.0)) <= Math.abs(ratio - (16.0 / 9.0)) ? 0 : 1;
        ServiceChangesBottomSheetBinding binding = screen.binding;
        if (binding == null) {
            ObjectUtils.throwUninitialized("binding");
            throw null;
        }
        // The same rotation is written into all three configurations below.
        int rotation = ((PreviewView) binding.previewView).getDisplay().getRotation();
        LinkedHashSet lensSelected = new LinkedHashSet<>();
        // 1 when the fragment asks for the front camera, 0 otherwise.
        int lensFacing = screen.frontCamera ? 1 : 0;
        boolean validLens = lensFacing != -1;
        ViewFinder.checkArgument(validLens, "The specified lens facing is invalid.");
        lensSelected.add(new SharedLockHolder(lensFacing));
        CameraSelector selector = new CameraSelector(lensSelected);
        ConfigBuilder previewConfig = new ConfigBuilder((byte) 2);
        previewConfig.options.put(CameraConfigs.aspectRatioOption, screenDimension);
        previewConfig.options.put(CameraConfigs.rotationOption, rotation);
        previewConfig.options.put(CameraConfigs.appRotationOption, rotation);
        PreviewConfig previewCfg = new PreviewConfig(CameraSessionUtil.toOptionsBundle(previewConfig.options));
        // Each config is validated before its use case is built from it.
        CameraConfigs.validate(previewCfg);
        PreviewUseCase localPreview = new PreviewUseCase(previewCfg);
        localPreview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
        screen.setConfig(localPreview);
        ConfigBuilder analyzerConfig = new ConfigBuilder((byte) 1);
        analyzerConfig.options.put(AnalysisOptions.modeOption, 1);
        analyzerConfig.options.put(CameraConfigs.aspectRatioOption, screenDimension);
        analyzerConfig.options.put(CameraConfigs.rotationOption, rotation);
        // Stored as the scanner, which is bound below as the second of the three use cases.
        screen.setScanner(analyzerConfig.build());
        ConfigBuilder analyzerUseCase = new ConfigBuilder((byte) 0);
        analyzerUseCase.options.put(CameraConfigs.aspectRatioOption, screenDimension);
        analyzerUseCase.options.put(CameraConfigs.rotationOption, rotation);
        ImageAnalysisConfig imageCfg = new ImageAnalysisConfig(CameraSessionUtil.toOptionsBundle(analyzerUseCase.options));
        CameraConfigs.validate(imageCfg);
        AnalysisUseCase controller = new AnalysisUseCase(imageCfg);
        ExecutorService cameraExecutor = screen.cameraExecutor;
        if (cameraExecutor == null) {
            ObjectUtils.throwUninitialized("cameraExecutor");
            throw null;
        }
        // The analyzer runs on cameraExecutor and forwards each code string to handleQrCode.
        controller.setAnalyzer(cameraExecutor, new TaggedMultiListener((kotlin.jvm.functions.Function1<String, kotlin.Unit>) code -> { screen.handleQrCode(code); return kotlin.Unit.INSTANCE; }, (byte) 4));
        screen.setCameraController(controller);
        // Unbind whatever use cases were bound before binding the new ones
        ServiceChangesBottomSheetBinding providerState = provider.providerState;
        // The unbinding must run on the main thread, and checkMainThread checks this before any
        // provider state changes.
        ComposeInteropUtils.checkMainThread();
        providerState.setMode(0);
        LifecycleListener lifecycleCamera = (LifecycleListener) providerState.content;
        lifecycleCamera.getClass();
        HashSet toRemove = (HashSet) providerState.extras;
        // Holding lifecycleCamera.lock keeps camerasByKey stable while each handle is unbound and
        // its owner removed; keys with no handle are skipped.
        synchronized (lifecycleCamera.lock) {
            for (CameraUseCaseKey cameraUseCaseKey : (HashSet<CameraUseCaseKey>) toRemove) {
                UseCaseHandle useCaseHandle = lifecycleCamera.camerasByKey.get(cameraUseCaseKey);
                if (useCaseHandle != null) {
                    useCaseHandle.unbindAll();
                    lifecycleCamera.removeOwner(useCaseHandle.owner());
                }
            }
        }
        try {
            // The fragment is passed as lifecycle owner with preview, scanner and analysis use
            // case in that order, and the result is kept as camera info.
            screen.setCameraInfo(provider.bindToLifecycle(screen, selector, screen.getConfig(), screen.getScanner(), screen.getCameraController()));
            PreviewUseCase preview = screen.getConfig();
            // The surface provider is attached only after binding returns; an exception from
            // bindToLifecycle skips it and the overlay.
            if (preview != null) {
                ServiceChangesBottomSheetBinding previewBinding = screen.binding;
                if (previewBinding == null) {
                    ObjectUtils.throwUninitialized("binding");
                    throw null;
                }
                preview.setSurfaceProvider(((PreviewView) previewBinding.previewView).getSurfaceProvider());
            }
            screen.drawOverlay();
        } catch (Exception e) {
            Log.e("CameraBindTask", "Use case binding failed", e);
        }
    }
}
