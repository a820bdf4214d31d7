/*
 * Switch table over LayoutNode.LayoutState ordinals, built once at class load: only Idle maps to
 * label 1, and every other state stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;

public abstract class LayoutStateMap
{
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] ordinals = new int[LayoutNode$LayoutState.values().length];
        try {
            // If Idle is missing from the enum at runtime, the table keeps all zeros.
            ordinals[LayoutNode$LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = ordinals;
    }
}
