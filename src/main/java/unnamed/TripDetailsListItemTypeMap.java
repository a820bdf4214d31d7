/*
 * Maps each TripDetailsListItemType ordinal to a switch case number: PathSegments to 1,
 * WalkOutsideLeg to 2, and all others to 0. Each lookup sits in its own try, so a constant missing
 * at run time is skipped instead of failing class loading.
 */
package unnamed;

import sydeto.java.src.TripDetailsListItemType;

public abstract class TripDetailsListItemTypeMap {
    public static final int[] $SwitchMap$sydeto$java$src$TripDetailsListItemType;

    static {
        int[] map = new int[TripDetailsListItemType.values().length];
        try {
            map[TripDetailsListItemType.PathSegments.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TripDetailsListItemType.WalkOutsideLeg.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$TripDetailsListItemType = map;
    }
}
