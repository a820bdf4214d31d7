package unnamed;

/**
 * String building and hash helpers the minified build outlined from its callers. combine adds a
 * value's hash to the running hash and multiplies by the factor, as a Kotlin data class's
 * hashCode does; closeWith and appendClosing append a value and its closing character.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Opens a replace group under key with a spacer of the given height in it; the caller closes the group. */
    public static void spacerGroup(final di4 composer, final int key, final Modifier3 modifier, final float height,
            final di4 applier) {
        ComposerObfuscatedNamesKt.spacerGroup(ComposeDefaults.INSTANCE, composer, key, modifier, height, applier);
    }

    public static void appendAll(final StringBuilder builder, final String... parts) {
        for (final String part : parts) {
            builder.append(part);
        }
    }

    public static String concat(final StringBuilder builder, final String first, final String second, final String third,
            final String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static int combine(final int value, final int hash, final int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String closeWith(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendClosing(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    // Compose's compound key hash update under the names lowered Java calls it by (see NodeUpdates.setHash).
    public static void u(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer applier) {
        NodeUpdates.setHash(hash, composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer applier) {
        NodeUpdates.setHash(hash, composer, setter, applier);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer applier) {
        NodeUpdates.setHash(hash, composer, setter, applier);
    }

    /** A builder holding the first label, the first value, the second label, the second value and the third label. */
    public static StringBuilder startBuilder(final String first, final float firstValue, final String second,
            final float secondValue, final String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static void appendFields(final StringBuilder builder, final String first, final String second,
            final String third, final String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** A new empty list with room for as many items as the given list holds. */
    public static java.util.ArrayList newList(java.util.List list) {
        return new java.util.ArrayList(list.size());
    }

    /**
     * Opens the replace group key on composer and adds a Spacer height dp tall in it, composed by
     * spacerComposer; the caller ends the group.
     */
    public static void addSpacer(Composer composer, int key, Modifier3 modifier, float height, Composer spacerComposer) {
        composer.startReplaceableGroup(key);
        Spacers.spacer(spacerComposer, modifier.then(new SizeBoundsElement(Float.NaN, height, Float.NaN, height, true)));
    }

    /** addSpacer, under the names other callers use. */
    public static void spacer(Composer composer, int key, Modifier3 modifier, float height, Composer spacerComposer) {
        addSpacer(composer, key, modifier, height, spacerComposer);
    }

    public static void startGroupWithSpacer(Composer composer, int key, Modifier3 modifier, float height, Composer spacerComposer) {
        addSpacer(composer, key, modifier, height, spacerComposer);
    }
}
