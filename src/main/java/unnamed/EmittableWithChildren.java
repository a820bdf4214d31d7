// Stand-in for glance's EmittableWithChildren (androidx.glance), under the name the re-homed widget code's
// elements share: a widget element with its modifier (its snapshot) and its child elements.
package unnamed;

import java.util.ArrayList;

public abstract class EmittableWithChildren implements Emittable {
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

    /** Gives copy this element's modifier and copies of its children, and returns it. */
    protected SnapshotHolder copyInto(EmittableWithChildren copy) {
        copy.modifier = modifier;
        for (Object child : children) {
            copy.children.add(((SnapshotHolder) child).copy());
        }
        return copy;
    }
}
