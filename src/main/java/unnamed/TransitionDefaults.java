/*
 * Defines shared transition constants: a FloatRect with all four values set to 1.0, and a map from
 * each converter in BorderStrokeFactory to a float value. The int, int size, int offset, rect,
 * size and offset converters map to 1.0, the float converter to 0.01, and the dp and dp offset
 * converters to 0.4.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class TransitionDefaults {
    public static final FloatRect IDENTITY;
    public static final Map ITEM_SCALES;

    static {
        IDENTITY = new FloatRect(1.0f, 1.0f, 1.0f, 1.0f);
        Pair pair = new Pair(BorderStrokeFactory.intConverter, 1.0f);
        Pair pair2 = new Pair(BorderStrokeFactory.intSizeConverter, 1.0f);
        Pair pair3 = new Pair(BorderStrokeFactory.intOffsetConverter, 1.0f);
        Pair pair4 = new Pair(BorderStrokeFactory.floatConverter, 0.01f);
        Pair pair5 = new Pair(BorderStrokeFactory.rectConverter, 1.0f);
        Pair pair6 = new Pair(BorderStrokeFactory.sizeConverter, 1.0f);
        Pair pair7 = new Pair(BorderStrokeFactory.offsetConverter, 1.0f);
        Pair pair8 = new Pair(BorderStrokeFactory.dpConverter, 0.4f);
        Pair pair9 = new Pair(BorderStrokeFactory.dpOffsetConverter, 0.4f);
        // The map is built once, in class initialization, from the nine pairs above.
        ITEM_SCALES = kotlin.collections.MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9});
    }
}
