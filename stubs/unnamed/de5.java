// Stand-in for Compose animation under the obfuscated holder de5: h and j are the Float and Dp
// VectorConverters.
package unnamed;

public final class de5 {
    public static final krb h = new krb(Converters.floatConverter);
    public static final krb j = new krb(Converters.dpConverter);

    private de5() {
    }
}
