/*
 * Maps WriteMode ordinals to switch case numbers: LIST 1, MAP 2, POLY_OBJ 3, OBJ 4, and any other
 * constant 0.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] mapping = new int[WriteMode.values().length];
        // NoSuchFieldError is caught per constant, so a constant missing from the runtime enum
        // leaves its slot 0 instead of failing class setup.
        try {
            mapping[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = mapping;
    }
}
