/*
 * Adapts one camera capture result, together with a session store of timed values, to the
 * capture-state interface. Each state getter reads a single camera2 CaptureResult key from the
 * frame's metadata and maps the framework's integer constant to the matching CameraCaptureMetaData
 * enum. It returns UNKNOWN when the key is absent or holds a value the getter does not list.
 * Capture tags come from the session instead of the frame, and lookup hands out the frame itself
 * or defers to it. Beyond the two references the adapter keeps no state, so its answers follow
 * whatever the frame and session return at call time.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

public final class CaptureStateAdapter implements CaptureStateSource, TypeLookup {
    public final TimedState session;
    public final CaptureFrame captureResult;

    public CaptureStateAdapter(TimedState session, CaptureFrame captureResult) {
        // The getClass call makes a null session fail here with a NullPointerException; the frame
        // is stored without a check.
        session.getClass();
        this.session = session;
        this.captureResult = captureResult;
    }

    /**
     * Maps FLASH_STATE as follows: 0 and 1 (unavailable, charging) give NONE, 2 gives READY, and 3
     * and 4 (fired, partial) give FIRED. For example, a metadata value of 4 passes the first four
     * tests and returns FIRED.
     */
    @Override
    public final CameraCaptureMetaData$FlashState getFlashState() {
        CaptureResultMetadata metadata = this.captureResult.getMetadata();
        CaptureResult.Key<Integer> flashState = CaptureResult.FLASH_STATE;
        flashState.getClass();
        Integer flashState2 = (Integer) metadata.get(flashState);
        // Every test repeats the null check, so a missing value falls through all the branches to
        // the null case below.
        if (flashState2 == null || flashState2.intValue() != 0) {
            if (flashState2 == null || flashState2.intValue() != 1) {
                if (flashState2 == null || flashState2.intValue() != 2) {
                    if (flashState2 == null || flashState2.intValue() != 3) {
                        if (flashState2 == null || flashState2.intValue() != 4) {
                            if (flashState2 == null) {
                                return CameraCaptureMetaData$FlashState.UNKNOWN;
                            }
                            // An unlisted value returns UNKNOWN, just as a missing key does.
                            // First, when level 3 is loggable under the "CXCP" tag, the frame
                            // number is passed to FrameNumbers.describe.
                            if (Logger2.isLoggable(3, "CXCP")) {
                                FrameNumbers.describe(metadata.captureResult.getFrameNumber());
                            }
                            return CameraCaptureMetaData$FlashState.UNKNOWN;
                        }
                        return CameraCaptureMetaData$FlashState.FIRED;
                    }
                    return CameraCaptureMetaData$FlashState.FIRED;
                }
                return CameraCaptureMetaData$FlashState.READY;
            }
            return CameraCaptureMetaData$FlashState.NONE;
        }
        return CameraCaptureMetaData$FlashState.NONE;
    }

    /**
     * The tags come from the session rather than the capture result, falling back to
     * CaptureTags.EMPTY when the TAGS key has no value.
     */
    @Override
    public final CaptureTags getCaptureTags() {
        MetadataKey key = MetadataKeys.TAGS;
        CaptureTags defaultTags = CaptureTags.EMPTY;
        return (CaptureTags) this.session.getOrDefault(key, defaultTags);
    }

    /**
     * Maps CONTROL_AF_STATE as follows: 0 gives INACTIVE, and both active scan (3) and passive
     * scan (1) give SCANNING. Values 4 and 5 give the locked focused and unfocused states, and 2
     * and 6 give the passive focused and unfocused ones.
     */
    @Override
    public final CameraCaptureMetaData$AfState getAfState() {
        CaptureResultMetadata metadata = this.captureResult.getMetadata();
        CaptureResult.Key<Integer> afState = CaptureResult.CONTROL_AF_STATE;
        afState.getClass();
        Integer afState2 = (Integer) metadata.get(afState);
        if (afState2 == null || afState2.intValue() != 0) {
            if (afState2 == null || afState2.intValue() != 3) {
                if (afState2 == null || afState2.intValue() != 1) {
                    if (afState2 == null || afState2.intValue() != 4) {
                        if (afState2 == null || afState2.intValue() != 5) {
                            if (afState2 == null || afState2.intValue() != 2) {
                                if (afState2 == null || afState2.intValue() != 6) {
                                    if (afState2 == null) {
                                        return CameraCaptureMetaData$AfState.UNKNOWN;
                                    }
                                    if (Logger2.isLoggable(3, "CXCP")) {
                                        FrameNumbers.describe(metadata.captureResult.getFrameNumber());
                                    }
                                    return CameraCaptureMetaData$AfState.UNKNOWN;
                                }
                                return CameraCaptureMetaData$AfState.PASSIVE_NOT_FOCUSED;
                            }
                            return CameraCaptureMetaData$AfState.PASSIVE_FOCUSED;
                        }
                        return CameraCaptureMetaData$AfState.LOCKED_NOT_FOCUSED;
                    }
                    return CameraCaptureMetaData$AfState.LOCKED_FOCUSED;
                }
                return CameraCaptureMetaData$AfState.SCANNING;
            }
            return CameraCaptureMetaData$AfState.SCANNING;
        }
        return CameraCaptureMetaData$AfState.INACTIVE;
    }

    /**
     * Maps CONTROL_AWB_STATE one to one: 0 gives INACTIVE, 1 (searching) gives METERING, 2 gives
     * CONVERGED and 3 gives LOCKED.
     */
    @Override
    public final CameraCaptureMetaData$AwbState getAwbState() {
        CaptureResultMetadata metadata = this.captureResult.getMetadata();
        CaptureResult.Key<Integer> awbState = CaptureResult.CONTROL_AWB_STATE;
        awbState.getClass();
        Integer valueOf = (Integer) metadata.get(awbState);
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 1) {
                if (valueOf == null || valueOf.intValue() != 2) {
                    if (valueOf == null || valueOf.intValue() != 3) {
                        if (valueOf == null) {
                            return CameraCaptureMetaData$AwbState.UNKNOWN;
                        }
                        if (Logger2.isLoggable(3, "CXCP")) {
                            FrameNumbers.describe(metadata.captureResult.getFrameNumber());
                        }
                        return CameraCaptureMetaData$AwbState.UNKNOWN;
                    }
                    return CameraCaptureMetaData$AwbState.LOCKED;
                }
                return CameraCaptureMetaData$AwbState.CONVERGED;
            }
            return CameraCaptureMetaData$AwbState.METERING;
        }
        return CameraCaptureMetaData$AwbState.INACTIVE;
    }

    /**
     * Maps CONTROL_AE_STATE as follows: precapture (5) and searching (1) both report SEARCHING, 4
     * gives FLASH_REQUIRED, 2 gives CONVERGED, 3 gives LOCKED and 0 gives INACTIVE.
     */
    @Override
    public final CameraCaptureMetaData$AeState getAeState() {
        CaptureResultMetadata metadata = this.captureResult.getMetadata();
        CaptureResult.Key<Integer> aeState = CaptureResult.CONTROL_AE_STATE;
        aeState.getClass();
        Integer aeState2 = (Integer) metadata.get(aeState);
        if (aeState2 == null || aeState2.intValue() != 0) {
            if (aeState2 == null || aeState2.intValue() != 1) {
                if (aeState2 == null || aeState2.intValue() != 5) {
                    if (aeState2 == null || aeState2.intValue() != 4) {
                        if (aeState2 == null || aeState2.intValue() != 2) {
                            if (aeState2 == null || aeState2.intValue() != 3) {
                                if (aeState2 == null) {
                                    return CameraCaptureMetaData$AeState.UNKNOWN;
                                }
                                if (Logger2.isLoggable(3, "CXCP")) {
                                    FrameNumbers.describe(metadata.captureResult.getFrameNumber());
                                }
                                return CameraCaptureMetaData$AeState.UNKNOWN;
                            }
                            return CameraCaptureMetaData$AeState.LOCKED;
                        }
                        return CameraCaptureMetaData$AeState.CONVERGED;
                    }
                    return CameraCaptureMetaData$AeState.FLASH_REQUIRED;
                }
                return CameraCaptureMetaData$AeState.SEARCHING;
            }
            return CameraCaptureMetaData$AeState.SEARCHING;
        }
        return CameraCaptureMetaData$AeState.INACTIVE;
    }

    @Override
    public final long getTimestamp() {
        CaptureResultMetadata metadata = this.captureResult.getMetadata();
        CaptureResult.Key<Long> sensorTimestamp = CaptureResult.SENSOR_TIMESTAMP;
        sensorTimestamp.getClass();
        Long sensorTimestamp2 = (Long) metadata.get(sensorTimestamp);
        // A frame without SENSOR_TIMESTAMP yields -1 instead of throwing, so a negative result
        // marks a missing timestamp.
        if (sensorTimestamp2 == null) {
            return -1L;
        } else {
            return sensorTimestamp2.longValue();
        }
    }

    @Override
    public final Object lookup(ClassRef type) {
        type.getClass();
        // Asking for the CaptureFrame type returns the wrapped frame directly. Any other type is
        // resolved by the frame's own lookup, and a null type fails at the getClass check before
        // the comparison.
        if (!type.equals(ClassRefFactory.DEFAULT.of(CaptureFrame.class))) {
            return this.captureResult.lookup(type);
        } else {
            return this.captureResult;
        }
    }
}
