/*
 * Builds, once at class load, the shared text style whose font family is the eight Puffin Transit
 * font resources.
 */
package unnamed;

import com.calvalio.droid.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class TransitTextStyles {
    /**
     * Apart from the font family, a new TextPlatformOptions and a TextIndentStyle of 17 and
     * CONTENT, the spec's arguments are zeros, one null and a trailing integer constant.
     */
    public static final TextStyleSpec puffinTextStyle;

    static {
        // Font Definitions
        FontResourceEntry normalFont = DiagnosticLog.createFontResource(R.font.puffin_transit_regular, TextWeight.NORMAL, 0, 12);
        // Each weight appears twice, an upright entry with arguments 0 and 12 and an italic one
        // with 1 and 8, giving four weights by two styles.
        FontResourceEntry italicFont = DiagnosticLog.createFontResource(R.font.puffin_transit_italic, TextWeight.NORMAL, 1, 8);
        FontResourceEntry semiBoldFont = DiagnosticLog.createFontResource(R.font.puffin_transit_semibold, TextWeight.SEMI_BOLD, 0, 12);
        FontResourceEntry semiBoldItalicFont = DiagnosticLog.createFontResource(R.font.puffin_transit_semibold_italic, TextWeight.SEMI_BOLD, 1, 8);
        FontResourceEntry boldFont = DiagnosticLog.createFontResource(R.font.puffin_transit_bold, TextWeight.BOLD, 0, 12);
        FontResourceEntry boldItalicFont = DiagnosticLog.createFontResource(R.font.puffin_transit_bold_italic, TextWeight.BOLD, 1, 8);
        FontResourceEntry extraBoldFont = DiagnosticLog.createFontResource(R.font.puffin_transit_extrabold, TextWeight.EXTRA_BOLD, 0, 12);
        FontResourceEntry extraBoldItalicFont = DiagnosticLog.createFontResource(R.font.puffin_transit_extrabold_italic, TextWeight.EXTRA_BOLD, 1, 8);

        // Font Family
        FontFamilyList puffinsFontFamily = new FontFamilyList(Objects.requireNonNull(Arrays.<FontEntry>asList(
                normalFont, italicFont, semiBoldFont, semiBoldItalicFont,
                boldFont, boldItalicFont, extraBoldFont, extraBoldItalicFont
        )));

        // Default Text Style
        puffinTextStyle = new TextStyleSpec(
                0L,
                0L,
                null,
                puffinsFontFamily,
                0L,
                0L,
                0, 0,
                0L,
                new TextPlatformOptions(), new TextIndentStyle(17, TextDirectionStyle.CONTENT, 0),
                11010015
        );
    }
}
