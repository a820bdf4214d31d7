/*
 * Builds a lookup from each floating-images layout type's ordinal to a case number from 1 to 4,
 * used to switch on the enum; for example, SingleImage's ordinal maps to 2.
 */
package unnamed;

import sydeto.java.src.BottomSheetHeaderFloatingImagesLayoutType;

public abstract class BottomSheetLayoutSwitchMap {
    public static final int[] $SwitchMap$sydeto$java$src$BottomSheetHeaderFloatingImagesLayoutType;

    static {
        // Each entry starts at 0, which matches no case; a NoSuchFieldError from a constant absent
        // at run time is caught, so the other entries are still filled in.
        int[] map = new int[BottomSheetHeaderFloatingImagesLayoutType.values().length];
        try {
            map[BottomSheetHeaderFloatingImagesLayoutType.SingleImageOver.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BottomSheetHeaderFloatingImagesLayoutType.SingleImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BottomSheetHeaderFloatingImagesLayoutType.TwoImages.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BottomSheetHeaderFloatingImagesLayoutType.ThreeImages.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$BottomSheetHeaderFloatingImagesLayoutType = map;
    }
}
