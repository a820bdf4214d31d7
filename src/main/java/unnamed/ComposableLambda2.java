package unnamed;

import java.util.List;

import sydeto.java.src.Component;
import sydeto.java.src.ProfileHome;

/**
 * Two-argument blocks, chosen by kind. Kind 7 is the profile home grid's span (ProfileHomeContent):
 * given the item's index, a component of flexible width takes one column and any other the whole
 * row of the grid's columns. Kind 0 is WidgetFavoriteViews.favoriteWidgetItem's box content: the
 * item's icon (iconRes) tinted with its colour (nothing is drawn in the widget stand-ins).
 */
public final class ComposableLambda2 implements BinaryInvoker {
    public final byte kind;
    public final ProfileHome home;
    public final int columns;
    public final int iconRes;
    public final ContextLongProvider tint;

    public ComposableLambda2(ProfileHome home, int columns, byte kind) {
        this.kind = kind;
        this.home = home;
        this.columns = columns;
        this.iconRes = 0;
        this.tint = null;
    }

    public ComposableLambda2(int iconRes, ContextLongProvider tint) {
        this.kind = 0;
        this.home = null;
        this.columns = 0;
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scope, Object index) {
        switch (this.kind) {
            case 0: {
                di4 composer = (di4) scope;
                int changed = ((Number) index).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    androidx.glance.a.b(new ResourceImageProvider(this.iconRes), DefaultStateValues.DEFAULT,
                            new androidx.glance.ColorFilter(this.tint), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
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
