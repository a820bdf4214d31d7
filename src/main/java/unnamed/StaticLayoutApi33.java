package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/**
 * The StaticLayout settings of API 33 and above: the line break style and word style of the text.
 */
public final class StaticLayoutApi33 {
    public static void configure(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
