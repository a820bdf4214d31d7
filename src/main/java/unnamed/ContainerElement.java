// Stand-in for glance's EmittableBox (androidx.glance.layout), under the name the re-homed widget code gives
// it: a box of children drawn over each other, aligned by its content alignment (null: top start).
package unnamed;

import java.util.ArrayList;

public final class ContainerElement implements Emittable {
    public Modifier2 modifier = DefaultStateValues.EMPTY;
    public final ArrayList children = new ArrayList();
    public ContentAlignment alignment;

    @Override
    public Modifier2 getSnapshot() {
        return modifier;
    }

    @Override
    public void setSnapshot(Modifier2 snapshot) {
        this.modifier = snapshot;
    }

    /** A copy with the same modifier and alignment and copies of the children. */
    @Override
    public SnapshotHolder copy() {
        ContainerElement copy = new ContainerElement();
        copy.modifier = modifier;
        copy.alignment = alignment;
        for (Object child : children) {
            copy.children.add(((SnapshotHolder) child).copy());
        }
        return copy;
    }
}
