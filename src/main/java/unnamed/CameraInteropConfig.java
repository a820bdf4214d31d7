/*
 * Immutable value holder for three camera interop settings, with value equality, hashing and a
 * readable string form. Any field may be null, and equals and hashCode both handle null fields.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final CameraDevice.StateCallback cameraDeviceStateCallback;
    public final CaptureSessionListener cameraCaptureSessionListener;
    public final RetryTimeout cameraOpenRetryMaxTimeoutNs;

    /**
     * Stores the three arguments as given, with no null checks or copying.
     */
    public CameraInteropConfig(CameraDevice.StateCallback stateCallback, CaptureSessionListener captureSessionListener, RetryTimeout retryTimeout) {
        this.cameraDeviceStateCallback = stateCallback;
        this.cameraCaptureSessionListener = captureSessionListener;
        this.cameraOpenRetryMaxTimeoutNs = retryTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) obj;
        // Two configs are equal only when all three fields match pairwise under
        // ObjectUtils.safeEquals. Any single mismatch returns false.
        if (!ObjectUtils.safeEquals(this.cameraDeviceStateCallback, cameraInteropConfig.cameraDeviceStateCallback) || !ObjectUtils.safeEquals(this.cameraCaptureSessionListener, cameraInteropConfig.cameraCaptureSessionListener) || !ObjectUtils.safeEquals(this.cameraOpenRetryMaxTimeoutNs, cameraInteropConfig.cameraOpenRetryMaxTimeoutNs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraDevice.StateCallback stateCallback = this.cameraDeviceStateCallback;
        // Each field is mixed in with the usual 31 multiplier, and a null field contributes 0, so
        // a config with all fields null hashes to 0.
        int iHashCode = (stateCallback == null ? 0 : stateCallback.hashCode()) * 31;
        CaptureSessionListener captureSessionListener = this.cameraCaptureSessionListener;
        int iHashCode2 = (iHashCode + (captureSessionListener == null ? 0 : captureSessionListener.hashCode())) * 31;
        RetryTimeout retryTimeout = this.cameraOpenRetryMaxTimeoutNs;
        // The timeout is hashed through its raw long value with Long.hashCode, not through the
        // RetryTimeout object's own hashCode.
        return iHashCode2 + (retryTimeout != null ? Long.hashCode(retryTimeout.value) : 0);
    }

    @Override
    public final String toString() {
        // Produces CameraInteropConfig(cameraDeviceStateCallback=...,
        // cameraCaptureSessionListener=..., cameraOpenRetryMaxTimeoutNs=...), and null fields
        // print as the text null.
        StringBuilder sb = new StringBuilder("CameraInteropConfig(cameraDeviceStateCallback=");
        sb.append(this.cameraDeviceStateCallback);
        sb.append(", cameraCaptureSessionListener=");
        sb.append(this.cameraCaptureSessionListener);
        sb.append(", cameraOpenRetryMaxTimeoutNs=");
        sb.append(this.cameraOpenRetryMaxTimeoutNs);
        sb.append(')');
        return sb.toString();
    }
}
