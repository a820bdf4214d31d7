/*
 * Builds a table from each MapLayerAnnotationInfo.LayoutType ordinal to a fixed case number from 1
 * to 9, so that code branching on a layout type can switch on a small int. Slots for constants not
 * listed here stay 0.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;

public abstract class LayoutTypeMapping {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$MapLayerAnnotationInfo$LayoutType;

    static {
        // Sized by the enum's run-time constant count, so every ordinal is a valid index.
        int[] mapping = new int[MapLayerAnnotationInfo.LayoutType.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError.
        // The error is ignored and leaves that slot at 0 while the remaining entries still fill
        // in.
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.LEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION_SMALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.PIN_SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.RESERVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapLayerAnnotationInfo.LayoutType.DEFAULT_SELECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$MapLayerAnnotationInfo$LayoutType = mapping;
    }
}
