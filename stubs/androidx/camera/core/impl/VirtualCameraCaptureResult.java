// Stand-in for CameraX's VirtualCameraCaptureResult: a capture result made up for a frame that has none of its own
// (its tags and timestamp), or that forwards to the base result it wraps. No camera runs here. Called members only.
package androidx.camera.core.impl;

import unnamed.CaptureState;

public final class VirtualCameraCaptureResult implements CaptureState {
    private final CaptureState mBaseCameraCaptureResult;
    private final TagBundle mTagBundle;
    private final long mTimestamp;

    public VirtualCameraCaptureResult(CaptureState baseCameraCaptureResult, TagBundle tagBundle, long timestamp) {
        this.mBaseCameraCaptureResult = baseCameraCaptureResult;
        this.mTagBundle = tagBundle;
        this.mTimestamp = timestamp;
    }

    @Override
    public CameraCaptureMetaData.AfState getAfState() {
        return mBaseCameraCaptureResult != null ? mBaseCameraCaptureResult.getAfState() : CameraCaptureMetaData.AfState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData.AeState getAeState() {
        return mBaseCameraCaptureResult != null ? mBaseCameraCaptureResult.getAeState() : CameraCaptureMetaData.AeState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData.AwbState getAwbState() {
        return mBaseCameraCaptureResult != null ? mBaseCameraCaptureResult.getAwbState() : CameraCaptureMetaData.AwbState.UNKNOWN;
    }

    @Override
    public long getTimestamp() {
        if (mBaseCameraCaptureResult != null) {
            return mBaseCameraCaptureResult.getTimestamp();
        }
        if (mTimestamp != -1L) {
            return mTimestamp;
        }
        throw new IllegalStateException("No timestamp is available.");
    }
}
