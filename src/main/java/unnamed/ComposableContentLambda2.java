/*
 * Holds the arguments of one DescriptorPrinter.Render call so the call can run again later with a
 * Composer. Each constructor argument is stored as given, except that mode is narrowed to a byte
 * and the showsBorder int becomes a boolean. invoke turns that flag back into 0 or 1 and passes
 * every stored value through in the constructor's order.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class ComposableContentLambda2 implements BinaryInvoker {
    public final Modifier3 modifier;
    public final ColorScheme3 model;
    public final Action1 colors;
    public final boolean enabled;
    public final Map values;
    public final TextStyle state;
    public final byte mode;
    public final boolean visible;
    public final int count;
    public final boolean showsBorder;
    public final ContentShape shape;
    public final Action1 contentColor;
    public final int changedBits;
    public final int defaultBits;

    public ComposableContentLambda2(Modifier3 modifier, ColorScheme3 model, Action1 colors, boolean enabled, Map values, TextStyle state, int mode, boolean visible, int count, int showsBorder, ContentShape shape, Action1 contentColor, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.model = model;
        this.colors = colors;
        this.enabled = enabled;
        this.values = values;
        this.state = state;
        // Only the low 8 bits of mode survive, e.g. 258 becomes 2.
        this.mode = (byte) mode;
        this.visible = visible;
        this.count = count;
        // Any nonzero int counts as true; invoke hands Render 1 for true and 0 for false, so 5
        // comes back as 1.
        this.showsBorder = showsBorder != 0;
        this.shape = shape;
        this.contentColor = contentColor;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored changedBits before spreading, e.g. 4 becomes 5; the Integer
        // argument is only cast.
        int changed = ComposeUtils2.spreadBits(changedBits | 1);
        // Default bits are spread as stored, with no bit forced.
        int defaults = ComposeUtils2.spreadBits(defaultBits);
        Modifier3 modifier = this.modifier;
        ColorScheme3 colorScheme = this.model;
        Action1 action1 = this.colors;
        boolean enabled = this.enabled;
        Map map = this.values;
        TextStyle textStyle = this.state;
        byte mode = this.mode;
        boolean visible = this.visible;
        int count = this.count;
        int showsBorder = this.showsBorder ? 1 : 0;
        ContentShape contentShape = this.shape;
        Action1 contentColor = this.contentColor;
        // Arguments must follow Render's parameter order, with the Composer placed before the two
        // spread bitmasks.
        DescriptorPrinter.Render(modifier, colorScheme, action1, enabled, map, textStyle, mode, visible, count, showsBorder, contentShape, contentColor, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
