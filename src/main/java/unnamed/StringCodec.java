package unnamed;

import kotlin.Pair;

/**
 * The folds of the widget tree normalisation over a modifier's elements, left to right. The
 * EXTRACT folds start from (null, empty modifier) and take out the last element of their kind:
 * (that element, the modifier without it). FIND_PADDING gives the last padding element or null.
 * NORMALIZE rebuilds the modifier without a fill-size element that repeats the one before it.
 */
public final class StringCodec {
    private StringCodec() {
    }

    private static BinaryInvoker extract(Action1 filter) {
        return (acc, element) -> {
            Pair pair = (Pair) acc;
            if (Boolean.TRUE.equals(filter.invoke(element))) {
                return new Pair<>(element, pair.getSecond());
            }
            return new Pair<>(pair.getFirst(), ((Modifier2) pair.getSecond()).then((Modifier2) element));
        };
    }

    public static final BinaryInvoker EXTRACT_RESTRICTED = extract(ModifierFilters.RESTRICTED);

    public static final BinaryInvoker EXTRACT_UNSUPPORTED = extract(ModifierFilters.UNSUPPORTED);

    public static final BinaryInvoker EXTRACT_BACKGROUND = extract(ModifierFilters.BACKGROUND);

    public static final BinaryInvoker EXTRACT_ACTION = extract(ModifierFilters.ACTION);

    public static final BinaryInvoker FIND_PADDING = (acc, element) -> element instanceof PaddingModifier ? element : acc;

    public static final BinaryInvoker NORMALIZE = (acc, element) -> {
        Modifier2 modifier = (Modifier2) acc;
        if (element instanceof FillMaxSizeModifier && modifier.foldIn(null, (last, e) -> e) instanceof FillMaxSizeModifier) {
            return modifier;
        }
        return modifier.then((Modifier2) element);
    };
}
