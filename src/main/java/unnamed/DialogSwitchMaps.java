/*
 * Maps enum ordinals to small case numbers, so switches over dialog presentation types and
 * navigation module ids can jump on an int.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.DialogRouterItem;

import sydeto.java.src.NavigationModuleId;

public abstract class DialogSwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$DialogRouterItem$DialogPresentationType;
    public static final int[] $SwitchMap$sydeto$java$src$NavigationModuleId;

    static {
        // Sized by values().length so every ordinal has a slot; constants not listed here map to
        // 0.
        int[] presentationTypes = new int[DialogRouterItem.DialogPresentationType.values().length];
        // If the enum loaded at run time lacks this constant, NoSuchFieldError is swallowed and
        // its slot stays 0, which matches no case.
        try {
            presentationTypes[DialogRouterItem.DialogPresentationType.Alert.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            presentationTypes[DialogRouterItem.DialogPresentationType.SixOActionSheet.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calvalio$droid$shared$model$cpp$DialogRouterItem$DialogPresentationType = presentationTypes;
        int[] moduleIds = new int[NavigationModuleId.values().length];
        try {
            moduleIds[NavigationModuleId.Search.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            moduleIds[NavigationModuleId.ProfileRoute.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sydeto$java$src$NavigationModuleId = moduleIds;
    }
}
