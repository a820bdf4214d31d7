/*
 * Maps LoadType ordinals to switch case numbers, PREPEND to 1 and APPEND to 2, others 0; a
 * NoSuchFieldError for either constant leaves its slot 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] ordinals = new int[LoadType.values().length];
        try {
            ordinals[LoadType.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        $SwitchMap$androidx$paging$LoadType = ordinals;
    }
}
