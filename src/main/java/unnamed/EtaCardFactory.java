/*
 * Builds a relative-time ETA card model for an arrival a given number of minutes ahead. It swaps
 * the shared color scheme for the secondary one, registers drawable names in the shared cache, and
 * builds a template ETACardTime with a bold uppercase "Dropoff" tag. Colors, strings, indicators
 * and tags are read back from that template and copied into the returned ETACardTimeRelative,
 * together with a markup time string and a "minutes" suffix label. The caller's scheme is put back
 * just before the result is built.
 */
package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.ColorPair;
import sydeto.java.src.ETACardTime;
import sydeto.java.src.ETACardTimeRelative;
import sydeto.java.src.ETACardType;
import sydeto.java.src.ETATag;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Padding;
import sydeto.java.src.TransitTextStyle;

import java.util.ArrayList;
import java.util.HashMap;

public final class EtaCardFactory {
    public static ETACardTimeRelative createRelativeEtaCard(int minutes) {
        ColorScheme previousScheme = ColorSchemeHolder.current;
        ColorScheme secondaryScheme = ColorPalette.secondaryScheme;
        // getClass throws NullPointerException for a null secondary scheme before the swap, so
        // ColorSchemeHolder.current is never set to null here.
        secondaryScheme.getClass();
        // Replaces the shared current color scheme with the secondary one. This affects every
        // reader of ColorSchemeHolder.current until the previous scheme is put back below.
        ColorSchemeHolder.current = secondaryScheme;

        HashMap<String, Integer> cache = RegistryCache.CACHE;
        LambdaHolder.putPair(R.drawable.wheelchair_enabled, cache, "wheelchair_enabled", R.drawable.wheelchair_disabled,
                "wheelchair_disabled");
        LambdaHolder.putPair(R.drawable.alert_warning_no_padding, cache, "stop_warning", R.drawable.frequency,
                "frequency");
        // Keys are names and values are drawable ids; calling this method again puts "close" with
        // the same id.
        cache.put("close", R.drawable.close);

        ColorSchemeHolder.current.getColorsFor(ColorPair.White_NeonBG50);
        ColorSchemeHolder.current.getColorsFor(ColorPair.Original_NeonPrimary);

        // These two colors come from the secondary scheme because the swap above is still in
        // effect.
        Colors routeColor = ColorSchemeHolder.current.getColorsFor(ColorPair.Original_NeonRoute);
        Colors textColor = ColorSchemeHolder.current.getColorsFor(ColorPair.Text_Text);

        ArrayList<ImageViewModel> topRightImageViewModels = new ArrayList<>();

        ETATag dropoffTag = new ETATag(
                LabelFactory.create(
                        routeColor,
                        TransitTextStyle.Style_12_16_Bold,
                        LetterCase.Uppercased,
                        "Dropoff"
                ),
                new Padding(6, 3, 6, 3),
                textColor
        );
        ArrayList<ETATag> infoTags = CollectionsUtil.arrayListOf(new ETATag[]{dropoffTag});

        // Template card with timestamp 0 and an empty string; it is never returned and is only
        // read back through its getters below.
        ETACardTime dummy = new ETACardTime(
                0L,
                ETACardType.Relative,
                120,
                true,
                routeColor,
                routeColor,
                null,
                null,
                true,
                false,
                textColor,
                new SmartString(""),
                null,
                null,
                null,
                null,
                null,
                topRightImageViewModels,
                infoTags,
                true,
                false
        );

        // minutes * 60_000L is computed as a long, so large minute counts do not overflow int.
        // With minutes = 5 the arrival is now plus 300,000 ms plus a fixed 20,000 ms, which is 320
        // s ahead; dividing by 1000 truncates to whole epoch seconds for the date token.
        long arriveTimeInMillis =
                System.currentTimeMillis() +
                        (minutes * 60_000L) +
                        20_000L;
        long tsAtRealTime = arriveTimeInMillis / 1000L;

        // The markup sets the color from the template's real-time color as hex, then adds a
        // minute-format date token for that second count in the America/Toronto time zone.
        SmartString realTimeSmartString = new SmartString(
                "<color|" + dummy.getRealTimeColor().asHex() + ">" +
                        "<date|minute|" + tsAtRealTime +
                        "|default|America/Toronto>"
        );

        Colors realTimeCardBackgroundColor = dummy.getBackgroundColor();
        Colors realTimeCardShadowColor = dummy.getShadowColor();
        Colors realTimeBadgeColor = dummy.getRealTimeColor();
        SmartString realTimeHeadsignSmartString = dummy.getTopSmartString();
        SmartString realTimeSecondaryHeadsignSmartString = dummy.getHeadsign();
        Colors realTimeSecondaryHeadsignColor = dummy.getSeparatorColor();
        ArrayList<ImageViewModel> realTimeTopRightImages = dummy.getIndicators();
        ArrayList<ETATag> realTimeInfoTags = dummy.getInfoTags();
        boolean shouldFormatPill = dummy.getShouldDisplayIndicatorArea();
        boolean hidesHeadsign =
                dummy.getHeadsign() != null || dummy.getTopSmartString() != null;

        Label minutesSuffix = LabelFactory.create(
                dummy.getRealTimeColor(),
                TransitTextStyle.Style_14_16_Regular,
                LetterCase.Default,
                "minutes"
        );

        // Restored before the result is built; every color the card needs was already resolved
        // while the secondary scheme was active.
        ColorSchemeHolder.current = previousScheme;
        return new ETACardTimeRelative(
                0L,
                ETACardType.Relative,
                120,
                true,
                realTimeCardBackgroundColor,
                realTimeCardShadowColor,
                null,
                null,
                true,
                false,
                realTimeBadgeColor,
                realTimeSmartString,
                null,
                realTimeHeadsignSmartString,
                null,
                realTimeSecondaryHeadsignSmartString,
                realTimeSecondaryHeadsignColor,
                realTimeTopRightImages,
                realTimeInfoTags,
                shouldFormatPill,
                hidesHeadsign,
                minutesSuffix
        );
    }
}
