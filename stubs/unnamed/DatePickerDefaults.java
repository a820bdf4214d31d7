// Stand-in for material3's DatePickerDefaults under its own name (lowered Java code in `unnamed` minified it as
// uk2): a is DatePickerHeadline in its lowered form (the selected date in milliseconds or null, the display
// mode, the formatter, the modifier, the content colour, then the composer and the changed flags), as
// ComposableLambdaWrapper kind 0 composes it again. The selected date shows as the locale's medium date; with
// none selected nothing shows. Nothing is drawn.
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public class DatePickerDefaults {
    public void a(Long selectedDateMillis, int displayMode, DatePickerFormatter dateFormatter, Modifier3 modifier, long contentColor,
            oy1 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1502835813);
        if (selectedDateMillis != null) {
            String headline = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(selectedDateMillis));
            Texts.text(headline, modifier, contentColor, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                    composerImpl, 0, 0, 0);
        }
        composerImpl.endRestartGroup();
    }
}
