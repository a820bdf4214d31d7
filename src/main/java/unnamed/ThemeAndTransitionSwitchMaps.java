/*
 * Builds two lookup tables indexed by enum ordinal, one for ThemePolicy and one for
 * NearbyMapTransitionType. Each listed constant maps to a fixed case number starting at 1, and
 * constants that are not listed keep 0. A switch can then branch on table[value.ordinal()], so its
 * cases do not depend on the order in which the constants are declared. Each store sits in its own
 * try, so a constant missing from the enum at run time, which raises NoSuchFieldError, is skipped
 * while the remaining entries are still filled.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ThemePolicy;
import com.calvalio.droid.shared.model.cpp.nearby.NearbyMapTransitionType;

public abstract class ThemeAndTransitionSwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$ThemePolicy;
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$nearby$NearbyMapTransitionType;

    static {
        // The array is sized to the enum's constant count at run time, so every ordinal has a
        // slot.
        int[] themePolicyMap = new int[ThemePolicy.values().length];
        try {
            themePolicyMap[ThemePolicy.FORCE_DARK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            themePolicyMap[ThemePolicy.FORCE_LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            themePolicyMap[ThemePolicy.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$ThemePolicy = themePolicyMap;
        int[] transitionTypeMap = new int[NearbyMapTransitionType.values().length];
        try {
            transitionTypeMap[NearbyMapTransitionType.FollowUserNotAnimated.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypeMap[NearbyMapTransitionType.SimulatedLocationNotAnimated.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypeMap[NearbyMapTransitionType.SimulatedLocationAnimated.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypeMap[NearbyMapTransitionType.FollowUserAnimated.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$nearby$NearbyMapTransitionType = transitionTypeMap;
    }
}
