package unnamed;

import com.calvalio.droid.shared.data.DisplayUnlockCodeView;

/**
 * The switch map of the unlock code view's display states, as the Kotlin compiler builds one for a
 * when over the enum: each state's ordinal gives its branch, 1-based in declaration order.
 */
public final class DisplayUnlockCodeViewMappings {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$data$DisplayUnlockCodeView;

    static {
        int[] map = new int[DisplayUnlockCodeView.values().length];
        map[DisplayUnlockCodeView.DISPLAY.ordinal()] = 1;
        map[DisplayUnlockCodeView.DISPLAY_ANIMATED.ordinal()] = 2;
        map[DisplayUnlockCodeView.HIDE.ordinal()] = 3;
        $SwitchMap$com$calvalio$droid$shared$data$DisplayUnlockCodeView = map;
    }

    private DisplayUnlockCodeViewMappings() {
    }
}
