/*
 * Holds every argument of one FieldComposables.actionField call and replays that call when invoked
 * with a Composer, giving back Unit. The constructor normalizes two inputs: the int flag becomes a
 * boolean and the int flags is narrowed to a short. invoke turns them back into ints and spreads
 * both change masks through ComposeUtils2.spreadBits before forwarding, so the composable receives
 * the same arguments on each replay.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeActionInvoker implements BinaryInvoker {
    public final FieldState state;
    public final Action1 content;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final InteractionHandler interaction;
    public final ShapeSpec shape;
    public final boolean selected;
    public final int elevation;
    public final boolean flag;
    public final ColorSet colors;
    public final Action1 onClick;
    public final ButtonTheme buttonTheme;
    public final BorderSpec border;
    public final androidx.compose.runtime.internal.a composable;
    public final int changed0;
    public final int changed1;
    public final short flags;

    public ComposeActionInvoker(FieldState state, Action1 content, Modifier3 modifier, boolean enabled, TextStyle textStyle, InteractionHandler interaction, ShapeSpec shape, boolean selected, int elevation, int flag, ColorSet colors, Action1 onClick, ButtonTheme buttonTheme, BorderSpec border, androidx.compose.runtime.internal.a composable, int changed0, int changed1, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.interaction = interaction;
        this.shape = shape;
        this.selected = selected;
        this.elevation = elevation;
        // Any nonzero value counts as true, and invoke later sends it back as 1, so a stored 5
        // reaches actionField as 1 and a 0 stays 0.
        this.flag = flag != 0;
        this.colors = colors;
        this.onClick = onClick;
        this.buttonTheme = buttonTheme;
        this.border = border;
        this.composable = composable;
        this.changed0 = changed0;
        this.changed1 = changed1;
        // Only the low 16 bits survive the cast, so 0x10003 is stored as 3. When passed back as an
        // int the short is sign-extended, so (short) 0xFFFF arrives as -1.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object instance, Object changed) {
        Composer composer = (Composer) instance;
        ((Integer) changed).getClass();
        // Every field is copied into a local first, so the long call below reads one consistent
        // set of values.
        FieldState state = this.state;
        Action1 content = this.content;
        Modifier3 modifier = this.modifier;
        boolean enabled = this.enabled;
        TextStyle textStyle = this.textStyle;
        InteractionHandler interaction = this.interaction;
        ShapeSpec shape = this.shape;
        boolean selected = this.selected;
        int elevation = this.elevation;
        boolean flag = this.flag;
        ColorSet colors = this.colors;
        Action1 onClick = this.onClick;
        ButtonTheme buttonTheme = this.buttonTheme;
        BorderSpec border = this.border;
        androidx.compose.runtime.internal.a composable = this.composable;
        // Bit 0 is forced on in the first mask before spreading, whatever changed0 held, while
        // changed1 is spread unchanged.
        int changedBits = ComposeUtils2.spreadBits(this.changed0 | 1);
        int changedBits2 = ComposeUtils2.spreadBits(this.changed1);
        // The boolean flag goes back out as 1 or 0 to match the int parameter that the constructor
        // first received.
        FieldComposables.actionField(state, content, modifier, enabled, textStyle, interaction, shape, selected, elevation, flag ? 1 : 0, colors, onClick, buttonTheme, border, composable, composer, changedBits, changedBits2, flags);
        return Unit.INSTANCE;
    }
}
