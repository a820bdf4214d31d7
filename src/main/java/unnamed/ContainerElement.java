// Stand-in for glance's EmittableBox (androidx.glance.layout), under the name the re-homed widget code gives
// it: a box of children drawn over each other, aligned by its content alignment (null: top start).
package unnamed;

public final class ContainerElement extends EmittableWithChildren {
    public ContentAlignment alignment;

    /** A copy with the same modifier and alignment and copies of the children. */
    @Override
    public SnapshotHolder copy() {
        ContainerElement copy = new ContainerElement();
        copy.alignment = alignment;
        return copyInto(copy);
    }
}
