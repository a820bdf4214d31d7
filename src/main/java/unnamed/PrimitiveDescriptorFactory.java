package unnamed;

import android.content.Context;

/**
 * Compose helpers the lowered code reads under this name: the composition's compound key hash, a
 * dimension resource in dp, and the empty state of a list (its text shown under its icon).
 */
public final class PrimitiveDescriptorFactory {
    /** The measurement service once it has started; none starts here, so FlagValue answers defaults. */
    public static volatile Object instance;
    private PrimitiveDescriptorFactory() {
    }

    /** currentCompositeKeyHash: the composer's compound key hash as an int. */
    public static int currentCompositeKeyHash(ComposerImpl composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** dimensionResource(id): the dimension in dp, at the context's density. */
    public static float dimension(Composer composer, int id) {
        Context context = (Context) composer.consume(CompositionLocals.secondaryLocal);
        return context.getResources().getDimension(id) / context.getResources().getDisplayMetrics().density;
    }

    /** dimension under its other name. */
    public static float dimensionResource(Composer composer, int id) {
        return dimension(composer, id);
    }

    /** A list's empty state: its text (the icon is not drawn). */
    public static void emptyState(String text, Modifier3 modifier, Object subtitle, int iconRes, Object action, Composer composer,
            int changed, int defaults) {
        Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }
}
