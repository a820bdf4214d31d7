/*
 * Holds one static map from font-weight names and numeric strings to Integer weights, filled once
 * by the static initializer; "normal" maps to 400 and "bold" to 700.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightMap {

    public static final HashMap FONT_WEIGHTS = new HashMap(13);

    static {
        Integer normal = 400;
        FONT_WEIGHTS.put("normal", normal);
        Integer bold = 700;
        FONT_WEIGHTS.put("bold", bold);
        HashCombiner2.putPairs(1, FONT_WEIGHTS, "bolder", -1, "lighter");
        HashCombiner2.putPairs(100, FONT_WEIGHTS, "100", 200, "200");
        FONT_WEIGHTS.put("300", 300);
        // "400" reuses the Integer stored for "normal", so both keys give equal weights.
        FONT_WEIGHTS.put("400", normal);
        HashCombiner2.putPairs(500, FONT_WEIGHTS, "500", 600, "600");
        HashCombiner2.putPairsMixed(FONT_WEIGHTS, "700", bold, 800, "800");
        FONT_WEIGHTS.put("900", 900);
    }
}
