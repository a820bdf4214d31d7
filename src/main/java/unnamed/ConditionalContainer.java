package unnamed;

/** A container whose content shows only while its flag is set. */
public final class ConditionalContainer {
    private ConditionalContainer() {
    }

    /**
     * Composes the content while visible is true (ComposableContentLambda kind 21 composes it again
     * with the flag, the modifier and the content); the stand-in lays nothing out.
     */
    public static final void content(boolean visible, Modifier3 modifier, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        if (visible) {
            content.invoke(composer, 0);
        }
    }
}
