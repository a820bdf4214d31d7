/*
 * Keeps one CameraSettings snapshot in an AtomicRef and replaces it whole on each change, so a
 * reader gets one consistent set of modes, regions and locks. updateSettings merges caller values
 * over the current snapshot in a compare-and-set retry loop. buildCaptureRequestMap reads one
 * snapshot and turns its non-null fields into Camera2 CaptureRequest keys and values. The starting
 * state has every field null, so a fresh store yields an empty map.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Camera settings store
 * 
 * Holds camera2 AE/AF/AWB modes, the flash mode, metering regions and locks, updated atomically.
 */
public final class CameraSettingsStore {
    /**
     * The current CameraSettings, swapped as a whole object by updateSettings and read by
     * buildCaptureRequestMap.
     */
    public final AtomicRef stateHolder;

    public CameraSettingsStore() {
        // Every field starts null, meaning nothing chosen yet, so buildCaptureRequestMap emits no
        // keys until an update sets one.
        CameraSettings initialSettings = new CameraSettings(null, null, null, null, null, null, null, null, null, null);
        stateHolder = new AtomicRef(initialSettings);
    }

    /**
     * The store is passed first; flags picks arguments to drop, bit 1 for aemode up to bit 512 for
     * awbLock in declaration order. Example: flags = 9 (1 + 8) drops aemode and flash, so those
     * keep their current values while the other arguments apply. Because null always means keep,
     * no call can set a field back to null.
     */
    public static void updateSettings(
        CameraSettingsStore store,
        AeModeValue aemode,
        AfModeValue afmode,
        AwbModeValue awbmode,
        FlashModeValue flash,
        List aeRegions,
        List afRegions,
        List awbRegions,
        Boolean aeLock,
        Boolean afLock,
        Boolean awbLock,
        int flags
    ) {
        // A set bit in flags leaves the matching argument at null, which keeps the current value.
        AeModeValue newAeModeValue = (flags & 1) != 0
            ? null
            : aemode;
        
        AfModeValue newAfModeValue = (flags & 2) != 0
            ? null
            : afmode;
        
        AwbModeValue newAwbModeValue = (flags & 4) != 0
            ? null
            : awbmode;
        
        FlashModeValue newFlashModeValue = (flags & 8) != 0
            ? null
            : flash;
        
        List newAeRegions = (flags & 16) != 0
            ? null
            : aeRegions;

        List newAfRegions = (flags & 32) != 0
            ? null
            : afRegions;

        List newAwbRegions = (flags & 64) != 0
            ? null
            : awbRegions;

        Boolean newAeLock = (flags & 128) != 0
            ? null
            : aeLock;

        Boolean newAfLock = (flags & 256) != 0
            ? null
            : afLock;

        Boolean newAwbLock = (flags & 512) != 0
            ? null
            : awbLock;

        // Optimistic update: read the snapshot, build a merged copy, and publish it only if the
        // reference still holds the one read; if another thread swapped it meanwhile, the loop
        // rereads and merges again, so that thread's change is not lost.
        while (true) {
            CameraSettings oldSettings = (CameraSettings) store.stateHolder.get();

            AeModeValue newAeMode = newAeModeValue == null
                ? oldSettings.aeMode
                : newAeModeValue;

            AfModeValue newAfMode = newAfModeValue == null
                ? oldSettings.afMode
                : newAfModeValue;

            AwbModeValue newAwbMode = newAwbModeValue == null
                ? oldSettings.awbMode
                : newAwbModeValue;

            FlashModeValue newFlashMode = newFlashModeValue == null
                ? oldSettings.flashMode
                : newFlashModeValue;

            // A null or empty region list keeps the current regions.
            List newAeRegionsNormalized;
            if (newAeRegions != null) {
                newAeRegionsNormalized = newAeRegions.isEmpty()
                    ? null
                    : newAeRegions;
                if (newAeRegionsNormalized == null) {
                    newAeRegionsNormalized = oldSettings.aeRegions;
                }
            } else {
                newAeRegionsNormalized = oldSettings.aeRegions;
            }

            List newAfRegionsNormalized;
            if (newAfRegions != null) {
                newAfRegionsNormalized = newAfRegions.isEmpty()
                    ? null
                    : newAfRegions;
                if (newAfRegionsNormalized == null) {
                    newAfRegionsNormalized = oldSettings.afRegions;
                }
            } else {
                newAfRegionsNormalized = oldSettings.afRegions;
            }

            List newAwbRegionsNormalized;
            if (newAwbRegions != null) {
                newAwbRegionsNormalized = newAwbRegions.isEmpty()
                    ? null
                    : newAwbRegions;
                if (newAwbRegionsNormalized == null) {
                    newAwbRegionsNormalized = oldSettings.awbRegions;
                }
            } else {
                newAwbRegionsNormalized = oldSettings.awbRegions;
            }

            // Locks merge like modes: a null Boolean keeps the old lock, while Boolean.FALSE is a
            // real value that releases it.
            Boolean newAeLockValueOrDefault = newAeLock == null
                ? oldSettings.aeLock
                : newAeLock;

            Boolean newAfLockValueOrDefault = newAfLock == null
                ? oldSettings.afLock
                : newAfLock;

            Boolean newAwbLockValueOrDefault = newAwbLock == null
                ? oldSettings.awbLock
                : newAwbLock;

            // Throws NullPointerException if the holder ever held null, before any new snapshot is
            // built.
            oldSettings.getClass();

            CameraSettings newSettings = new CameraSettings(
                newAeMode,
                newAfMode,
                newAwbMode,
                newFlashMode,
                newAeRegionsNormalized,
                newAfRegionsNormalized,
                newAwbRegionsNormalized,
                newAeLockValueOrDefault,
                newAfLockValueOrDefault,
                newAwbLockValueOrDefault
            );

            AtomicRef atomicRefValue = store.stateHolder;
            // compareAndSet compares against the exact object read at the top of this pass, so the
            // merge must be based on oldSettings and not on a fresh get.
            if (atomicRefValue.compareAndSet(oldSettings, newSettings)) {
                break;
            }
        }
    }

    // Builds a snapshot map for writing into a Camera2 request builder.
    public final LinkedHashMap buildCaptureRequestMap() {
        // Reads the reference once so every key comes from the same snapshot even if
        // updateSettings runs meanwhile.
        CameraSettings state = (CameraSettings) this.stateHolder.get();

        // LinkedHashMap keeps insertion order: AE, AF and AWB modes, flash, the three region
        // arrays, then the AE and AWB locks; a null field adds no key.
        LinkedHashMap result = new LinkedHashMap();
        
        AeModeValue aeMode = state.aeMode;
        if (aeMode != null) {
            // The AE mode value is already an int; the AF, AWB and flash values below are bytes,
            // widened and boxed to Integer as these Camera2 keys take.
            int aeModeValue = aeMode.value;
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
            Integer key2 = Integer.valueOf(aeModeValue);
            result.put(key, key2);
        }

        AfModeValue afMode = state.afMode;
        if (afMode != null) {
            byte afModeValue = afMode.value;
            CaptureRequest.Key key3 = CaptureRequest.CONTROL_AF_MODE;
            Integer key4 = Integer.valueOf(afModeValue);
            result.put(key3, key4);
        }

        AwbModeValue awbMode = state.awbMode;
        if (awbMode != null) {
            byte awbModeValue = awbMode.value;
            CaptureRequest.Key key5 = CaptureRequest.CONTROL_AWB_MODE;
            Integer key6 = Integer.valueOf(awbModeValue);
            result.put(key5, key6);
        }

        FlashModeValue flashMode = state.flashMode;
        if (flashMode != null) {
            byte flashModeValue = flashMode.value;
            CaptureRequest.Key key7 = CaptureRequest.FLASH_MODE;
            Integer key8 = Integer.valueOf(flashModeValue);
            result.put(key7, key8);
        }

        Collection collection = state.aeRegions;
        if (collection != null) {
            CaptureRequest.Key key9 = CaptureRequest.CONTROL_AE_REGIONS;
            // Camera2 region keys take MeteringRectangle arrays, so each list is copied into a new
            // array; a list holding another element type fails with ArrayStoreException.
            Object value = collection.toArray(new MeteringRectangle[0]);
            result.put(key9, value);
        }

        Collection collection2 = state.afRegions;
        if (collection2 != null) {
            CaptureRequest.Key key10 = CaptureRequest.CONTROL_AF_REGIONS;
            Object value2 = collection2.toArray(new MeteringRectangle[0]);
            result.put(key10, value2);
        }

        Collection collection3 = state.awbRegions;
        if (collection3 != null) {
            CaptureRequest.Key key11 = CaptureRequest.CONTROL_AWB_REGIONS;
            Object value3 = collection3.toArray(new MeteringRectangle[0]);
            result.put(key11, value3);
        }

        Boolean aeLock = state.aeLock;
        if (aeLock != null) {
            CaptureRequest.Key key12 = CaptureRequest.CONTROL_AE_LOCK;
            Object value4 = aeLock;
            result.put(key12, value4);
        }

        Boolean awbLock2 = state.awbLock;
        if (awbLock2 != null) {
            CaptureRequest.Key key13 = CaptureRequest.CONTROL_AWB_LOCK;
            Object value5 = awbLock2;
            result.put(key13, value5);
        }

        return result;
    }

}
