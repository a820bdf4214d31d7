// Stand-in for Compose animation under the obfuscated holder de5: h and j are the Float and Dp
// VectorConverters; j(modifier, block) is Modifier.graphicsLayer(block).
package unnamed;

public final class de5 {
    public static final krb h = new krb(Converters.floatConverter);
    public static final krb j = new krb(Converters.dpConverter);

    private de5() {
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier3 j(Modifier3 modifier, pe4 block) {
        return ModifierExtensions.graphicsLayer(modifier, block);
    }
}
