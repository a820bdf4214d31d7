/*
 * Adapts MediaCodec to the CodecAdapter interface, forwarding most calls unchanged, and on API 35
 * and above keeps wrapped codecs registered with a shared loudness controller. A holder instance
 * tracks codecs in a set and owns the controller. Each codec instance registers itself with the
 * holder on construction and unregisters on release. resetLoudnessController swaps in a new
 * controller and re-adds the tracked codecs.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Kind 0 keeps the set of codecs registered with a loudness controller;
 * kind 1 wraps a single codec and refers to a kind 0 instance.
 */
public final class MediaCodecAdapter implements CodecAdapter {
    public final byte kind;
    public final Object target;
    /**
     * Mutable because resetLoudnessController replaces a holder's controller.
     */
    public Object companion;

    public MediaCodecAdapter(final MediaCodec codec, final MediaCodecAdapter loudnessHolder) {
        this.kind = 1;
        this.target = codec;
        this.companion = loudnessHolder;
        // LoudnessCodecController exists only from API 35, so registration is skipped below that
        // level or when there is no holder.
        if (Build.VERSION.SDK_INT >= 35 && loudnessHolder != null) {
            loudnessHolder.attachCodec(codec);
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0: {
                ((HashSet)this.target).clear();
                final LoudnessCodecController loudnessCodecController = (LoudnessCodecController)this.companion;
                if (loudnessCodecController != null) {
                    loudnessCodecController.close();
                }
                return;
            }
            default: {
                final MediaCodecAdapter mediaCodecAdapter = (MediaCodecAdapter)this.companion;
                final MediaCodec mediaCodec = (MediaCodec)this.target;
                final int sdk_INT;
                try {
                    sdk_INT = Build.VERSION.SDK_INT;
                    // Stops the codec before release only on API 30 to 32.
                    if (sdk_INT >= 30 && sdk_INT < 33) {
                        mediaCodec.stop();
                    }
                }
                catch (Throwable e) {
                    if (Build.VERSION.SDK_INT >= 35 && mediaCodecAdapter != null) {
                        mediaCodecAdapter.detachCodec(mediaCodec);
                    }
                    mediaCodec.release();
                    throw e;
                }
                if (sdk_INT >= 35 && mediaCodecAdapter != null) {
                    mediaCodecAdapter.detachCodec(mediaCodec);
                }
                mediaCodec.release();
                return;
            }
        }
    }

    /**
     * The buffer offset is always 0; the arguments are index, crypto info, presentation time and
     * flags.
     */
    @Override
    public void queueSecureInput(final int n, final BufferCryptoInfo cryptoInfo, final long n2, final int n3) {
        ((MediaCodec)this.target).queueSecureInputBuffer(n, 0, cryptoInfo.cryptoInfo, n2, n3);
    }

    @Override
    public void setParameters3(final Bundle parameters) {
        ((MediaCodec)this.target).setParameters(parameters);
    }

    /**
     * Arguments arrive as index, size, flags and time, and are reordered for queueInputBuffer with
     * offset 0; e.g. queueInput(3, 512, 0, 1000) queues 512 bytes of buffer 3 at time 1000.
     */
    @Override
    public void queueInput(final int n, final int n2, final int n3, final long n4) {
        ((MediaCodec)this.target).queueInputBuffer(n, 0, n2, n4, n3);
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec)this.target).getOutputFormat();
    }

    @Override
    public void detachOutputSurface2() {
        ((MediaCodec)this.target).detachOutputSurface();
    }

    @Override
    public void flush() {
        ((MediaCodec)this.target).flush();
    }

    @Override
    public void setVideoScalingMode2(final int videoScalingMode) {
        ((MediaCodec)this.target).setVideoScalingMode(videoScalingMode);
    }

    @Override
    public ByteBuffer getInputBuffer2(final int n) {
        return ((MediaCodec)this.target).getInputBuffer(n);
    }

    @Override
    public void setOutputSurface2(final Surface outputSurface) {
        ((MediaCodec)this.target).setOutputSurface(outputSurface);
    }

    /**
     * Passing false returns the buffer without rendering it.
     */
    @Override
    public void releaseOutput(final int n) {
        ((MediaCodec)this.target).releaseOutputBuffer(n, false);
    }

    @Override
    public void releaseOutputAt(final int n, final long releaseOutputBuffer) {
        ((MediaCodec)this.target).releaseOutputBuffer(n, releaseOutputBuffer);
    }

    /**
     * A timeout of 0 makes this non-blocking; it returns -1 when no input buffer is free.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec)this.target).dequeueInputBuffer(0L);
    }

    /**
     * Retries while the result is -3, MediaCodec's output-buffers-changed code, so callers see
     * only a buffer index or the other info codes.
     */
    @Override
    public int dequeueOutputBufferIndex(final MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        do {
            dequeueOutputBuffer = ((MediaCodec)this.target).dequeueOutputBuffer(bufferInfo, 0L);
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public ByteBuffer getOutputBuffer2(final int n) {
        return ((MediaCodec)this.target).getOutputBuffer(n);
    }

    @Override
    public void subscribeToVendorParameters2(final ArrayList subscribeToVendorParameters) {
        ((MediaCodec)this.target).subscribeToVendorParameters(subscribeToVendorParameters);
    }

    @Override
    public void setOnFrameRenderedListener2(final FrameRenderedCallback callback, final Handler handler) {
        ((MediaCodec)this.target).setOnFrameRenderedListener(new FrameRenderedBridge(this, callback, (byte)1), handler);
    }

    @Override
    public void unsubscribeFromVendorParameters2(final ArrayList list) {
        ((MediaCodec)this.target).unsubscribeFromVendorParameters(list);
    }

    /**
     * If a controller exists and rejects the codec, the codec is not tracked; otherwise the set's
     * add result, false for a duplicate, goes to TransitUiUtils.checkState.
     */
    public void attachCodec(final MediaCodec mediaCodec) {
        final LoudnessCodecController controller = (LoudnessCodecController)this.companion;
        if (controller != null && !controller.addMediaCodec(mediaCodec)) {
            return;
        }
        TransitUiUtils.checkState(((HashSet)this.target).add(mediaCodec));
    }

    /**
     * The controller is touched only for codecs that were in the set, so detaching twice or
     * detaching an untracked codec does nothing.
     */
    public void detachCodec(final MediaCodec mediaCodec) {
        if (((HashSet)this.target).remove(mediaCodec)) {
            final LoudnessCodecController controller = (LoudnessCodecController)this.companion;
            if (controller != null) {
                controller.removeMediaCodec(mediaCodec);
            }
        }
    }

    public void resetLoudnessController(final int n) {
        final LoudnessCodecController controller = (LoudnessCodecController)this.companion;
        if (controller != null) {
            controller.close();
            // Cleared before create so that, if creation throws, companion no longer points at the
            // closed controller.
            this.companion = null;
        }
        // n is the audio session id given to the new controller.
        final LoudnessCodecController create = LoudnessCodecController.create(n, com.google.common.util.concurrent.p.a(), new LoudnessUpdateListener());
        this.companion = create;
        final Iterator iterator = ((HashSet)this.target).iterator();
        while (iterator.hasNext()) {
            // Codecs the new controller refuses are dropped from the set, keeping the set equal to
            // the registered codecs.
            if (!create.addMediaCodec((MediaCodec)iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Holder constructor: starts with an empty set and no controller until resetLoudnessController
     * creates one.
     */
    public MediaCodecAdapter() {
        this.kind = 0;
        this.target = new HashSet<>();
    }
}
