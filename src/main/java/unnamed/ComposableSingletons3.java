/*
 * When the class loads, it wraps the progress overlay composable in a lambda holder keyed
 * 1121996006 and exposes it through the static field. The progress indicator holder built next,
 * keyed 1716959002, is not kept in any field.
 */
package unnamed;

public abstract class ComposableSingletons3 {
    public static final androidx.compose.runtime.internal.a lambda$1121996006;

    static {
        IntercomComposables progressOverlay = IntercomComposables.progressOverlay;
        lambda$1121996006 = new androidx.compose.runtime.internal.a(1121996006, progressOverlay, false);
        IntercomComposables progressIndicator = IntercomComposables.progressIndicator;
        new androidx.compose.runtime.internal.a(1716959002, progressIndicator, false);
    }
}
