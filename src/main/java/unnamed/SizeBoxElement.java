// Stand-in for glance's EmittableSizeBox (androidx.glance.appwidget), under the name the re-homed widget code
// gives it: a wrapper of the one child that is composed for one size of the widget.
package unnamed;

public final class SizeBoxElement extends EmittableWithChildren {
    /** A copy with the same modifier and copies of the children. */
    @Override
    public SnapshotHolder copy() {
        return copyInto(new SizeBoxElement());
    }
}
