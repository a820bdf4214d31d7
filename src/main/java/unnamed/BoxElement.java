// Stand-in for glance's EmittableLazyListItem (androidx.glance.appwidget.lazy), under the name the re-homed
// widget code gives it: one item of a lazy list, whose children the normalisation puts in one box.
package unnamed;

import java.util.ArrayList;

public final class BoxElement implements Emittable {
    public Modifier2 modifier = DefaultStateValues.EMPTY;
    public final ArrayList children = new ArrayList();

    @Override
    public Modifier2 getSnapshot() {
        return modifier;
    }

    @Override
    public void setSnapshot(Modifier2 snapshot) {
        this.modifier = snapshot;
    }

    /** A copy with the same modifier and copies of the children. */
    @Override
    public SnapshotHolder copy() {
        BoxElement copy = new BoxElement();
        copy.modifier = modifier;
        for (Object child : children) {
            copy.children.add(((SnapshotHolder) child).copy());
        }
        return copy;
    }
}
