/*
 * Builds tables that map an enum constant's ordinal to a small case number, so a switch over
 * CopyActionResult or OnErrorResult can work on plain ints. CopyActionResult maps CONTINUE to 1,
 * TERMINATE to 2 and SKIP_SUBTREE to 3. OnErrorResult maps TERMINATE to 1 and SKIP_SUBTREE to 2.
 */
package unnamed;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$kotlin$io$path$CopyActionResult;
    public static final int[] $SwitchMap$kotlin$io$path$OnErrorResult;

    static {
        int[] copyResults = new int[CopyActionResult.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time leaves
        // its slot at 0, which matches no case, instead of failing class initialization.
        try {
            copyResults[CopyActionResult.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            copyResults[CopyActionResult.TERMINATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            copyResults[CopyActionResult.SKIP_SUBTREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$path$CopyActionResult = copyResults;
        int[] errorResults = new int[OnErrorResult.values().length];
        try {
            errorResults[OnErrorResult.TERMINATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorResults[OnErrorResult.SKIP_SUBTREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$path$OnErrorResult = errorResults;
    }
}
