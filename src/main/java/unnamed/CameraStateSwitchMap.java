/*
 * Maps each CameraInternal.State constant's ordinal to a case number from 1 to 5, so switch code
 * can branch on the array value.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public abstract class CameraStateSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$CameraInternal$State;

    static {
        int[] map = new int[CameraInternal.State.values().length];
        // Each entry has its own try block: a constant missing from the runtime enum raises
        // NoSuchFieldError, which is swallowed, leaving that slot 0 while the others are still
        // filled.
        try {
            map[CameraInternal.State.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraInternal.State.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraInternal.State.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraInternal.State.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraInternal.State.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$CameraInternal$State = map;
    }
}
