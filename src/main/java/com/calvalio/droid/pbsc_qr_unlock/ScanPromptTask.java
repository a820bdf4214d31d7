/*
 * Resets the label to the scan prompt and, when an analysis use case exists, attaches a QR
 * analyzer on the camera executor so scanning continues. The fragment's binding is always
 * required; its executor is required only when a controller is present.
 */
package com.calvalio.droid.pbsc_qr_unlock;

import android.widget.TextView;

import com.calvalio.droid.R;

import java.util.concurrent.ExecutorService;

import unnamed.ImageAnalysisUseCase;
import unnamed.ObjectUtils;
import unnamed.ServiceChangesBottomSheetBinding;
import unnamed.TaggedMultiListener;

public final class ScanPromptTask implements Runnable {
    public final QrCameraFragment screen;

    public ScanPromptTask(QrCameraFragment qrCameraFragment) {
        this.screen = qrCameraFragment;
    }

    @Override
    public final void run() {
        ServiceChangesBottomSheetBinding binding = screen.binding;
        if (binding == null) {
            ObjectUtils.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.label).setText(screen.getString(R.string.code_scanner_scan));
        ImageAnalysisUseCase controller = screen.cameraController;
        if (controller != null) {
            ExecutorService executor = screen.cameraExecutor;
            if (executor == null) {
                ObjectUtils.throwUninitialized("cameraExecutor");
                throw null;
            }
            // A new handler bound to the fragment is created on each run.
            controller.setAnalyzer(executor, new TaggedMultiListener(new QrCameraScreen$handleQrCode$3$3$1(screen), (byte) 4));
        }
    }
}
