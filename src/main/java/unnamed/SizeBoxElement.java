// Stand-in for glance's EmittableSizeBox (androidx.glance.appwidget), under the name the re-homed widget code
// gives it: a wrapper of the one child that is composed for one size of the widget.
package unnamed;

import java.util.ArrayList;

public final class SizeBoxElement implements Emittable {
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
        SizeBoxElement copy = new SizeBoxElement();
        copy.modifier = modifier;
        for (Object child : children) {
            copy.children.add(((SnapshotHolder) child).copy());
        }
        return copy;
    }
}
