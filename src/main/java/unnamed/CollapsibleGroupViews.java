package unnamed;

/**
 * A collapsible group of the trip details list: its content is composed while the group is
 * expanded.
 */
public final class CollapsibleGroupViews {
    private CollapsibleGroupViews() {
    }

    public static void CollapsibleGroup(MutableValue expanded, Modifier3 modifier, androidx.compose.runtime.internal.a content, Composer composer,
            int changed) {
        if (Boolean.TRUE.equals(expanded.getValue())) {
            content.invoke(composer, (changed >> 6) & 14);
        }
    }
}
