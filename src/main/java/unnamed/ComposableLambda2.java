package unnamed;

import java.util.List;

import sydeto.java.src.Component;
import sydeto.java.src.ProfileHome;

/**
 * Two-argument blocks, chosen by kind. Kind 7 is the profile home grid's span (ProfileHomeContent):
 * given the item's index, a component of flexible width takes one column and any other the whole
 * row of the grid's columns. The glance widget content of WidgetFavoriteViews (item count and
 * container colour) is another form of this class, not written yet.
 */
public final class ComposableLambda2 implements BinaryInvoker {
    public final byte kind;
    public final ProfileHome home;
    public final int columns;

    public ComposableLambda2(ProfileHome home, int columns, byte kind) {
        this.kind = kind;
        this.home = home;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object scope, Object index) {
        switch (this.kind) {
            case 7: {
                List<Component> components = this.home.getComponents();
                Component component = components.get(((Number) index).intValue());
                int span = AppUiUtils.getFlexibleMaxWidth(component) != null ? 1 : this.columns;
                return new ItemSpan(FloatRounding.pack(span));
            }
            default:
                throw new UnsupportedOperationException("ComposableLambda2 kind " + this.kind);
        }
    }
}
