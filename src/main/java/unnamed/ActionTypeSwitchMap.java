package unnamed;

import com.calvalio.droid.shared.model.cpp.ActionType;

/**
 * ActionType ordinals as the cases of a placemark action's response handler: UNLOCK is 1,
 * SHOW_UNLOCK_COUNTDOWN 2, EDIT_LOCATION 3, every other type 0.
 */
public final class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$ActionType = new int[ActionType.values().length];

    static {
        $SwitchMap$com$calvalio$droid$shared$model$cpp$ActionType[ActionType.UNLOCK.ordinal()] = 1;
        $SwitchMap$com$calvalio$droid$shared$model$cpp$ActionType[ActionType.SHOW_UNLOCK_COUNTDOWN.ordinal()] = 2;
        $SwitchMap$com$calvalio$droid$shared$model$cpp$ActionType[ActionType.EDIT_LOCATION.ordinal()] = 3;
    }

    private ActionTypeSwitchMap() {
    }
}
