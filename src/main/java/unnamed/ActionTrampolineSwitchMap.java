/*
 * Fills a table from each ActionTrampolineType ordinal to a fixed case number, ACTIVITY as 1
 * through FOREGROUND_SERVICE as 5, so callers can switch on those plain ints.
 */
package unnamed;

import androidx.glance.appwidget.action.ActionTrampolineType;

public abstract class ActionTrampolineSwitchMap {
    public static final int[] $SwitchMap$androidx$glance$appwidget$action$ActionTrampolineType;

    static {
        // The table is sized from the enum as loaded at run time, and a slot that is never filled
        // stays 0, which matches no case.
        int[] values = new int[ActionTrampolineType.values().length];
        // Each store catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            values[ActionTrampolineType.ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[ActionTrampolineType.BROADCAST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[ActionTrampolineType.CALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[ActionTrampolineType.SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            values[ActionTrampolineType.FOREGROUND_SERVICE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$glance$appwidget$action$ActionTrampolineType = values;
    }
}
