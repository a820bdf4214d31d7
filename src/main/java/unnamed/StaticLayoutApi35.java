package unnamed;

import android.text.StaticLayout;

/**
 * The StaticLayout settings of API 35 and above: lines are measured by their advances, not by their
 * drawn bounds.
 */
public final class StaticLayoutApi35 {
    public static void configure(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
