/*
 * Builds a table indexed by enum ordinal that maps TwoImages to case number 1, so a switch can
 * branch on a fixed int; every other constant keeps 0.
 */
package unnamed;

import sydeto.java.src.BottomSheetHeaderFloatingImagesLayoutType;

/** Ordinal lookup table for switches over {@link BottomSheetHeaderFloatingImagesLayoutType}. */
public abstract class BottomSheetLayoutTypeSwitchMap {
    public static final int[] $SwitchMap$sydeto$java$src$BottomSheetHeaderFloatingImagesLayoutType;

    static {
        int[] map = new int[BottomSheetHeaderFloatingImagesLayoutType.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            map[BottomSheetHeaderFloatingImagesLayoutType.TwoImages.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$BottomSheetHeaderFloatingImagesLayoutType = map;
    }
}
