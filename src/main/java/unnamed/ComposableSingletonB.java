/*
 * Creates two shared instances once, at class load, one around each preview content lambda in
 * ComposeContentLambda2.
 */
package unnamed;

public abstract class ComposableSingletonB {
    public static final androidx.compose.runtime.internal.a firstComposableLambda;
    public static final androidx.compose.runtime.internal.a secondComposableLambda;

    static {
        // Each instance gets its own fixed integer key and the same false flag.
        firstComposableLambda = new androidx.compose.runtime.internal.a(
                -1061808800,
                ComposeContentLambda2.NameAttributeRequiredPreview,
                false
        );
        secondComposableLambda = new androidx.compose.runtime.internal.a(
                -570136522,
                ComposeContentLambda2.NameAttributeRequiredDefaultPreview,
                false
        );
    }
}
