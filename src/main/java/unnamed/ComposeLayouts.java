package unnamed;

/** Layout composables that the lowered lambdas call by this name. */
public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    /** A timed entry with its guide: the stops are drawn by the content given. */
    public static final void renderTimedEntry(TimedSource timedEntry, TimedItem timedGuide, androidx.compose.runtime.internal.a renderStops, Composer composer, int changed) {
        renderStops.invoke(composer, 0);
    }

    /** A layout with its own measure policy: the stand-in measures nothing, so it runs its content. */
    public static final void renderLayoutWithPolicy(Modifier3 modifier, BinaryInvoker content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
