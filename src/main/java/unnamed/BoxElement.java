// Stand-in for glance's EmittableLazyListItem (androidx.glance.appwidget.lazy), under the name the re-homed
// widget code gives it: one item of a lazy list, whose children the normalisation puts in one box.
package unnamed;

public final class BoxElement extends EmittableWithChildren {
    /** A copy with the same modifier and copies of the children. */
    @Override
    public SnapshotHolder copy() {
        return copyInto(new BoxElement());
    }
}
