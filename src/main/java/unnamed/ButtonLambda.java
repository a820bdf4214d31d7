/*
 * Captures every argument of a ButtonComposeKt.Button call or of a ComposeUtils4.showIconText
 * call, so that invoke can make the same call again with a Composer supplied later. The kind
 * passed at construction fixes which call runs. The first constructor fills the Button fields and
 * leaves buttonStyle, text and count null. The second fills only the showIconText fields and sets
 * the rest to null, false or 0. invoke ignores its second argument and returns Unit.INSTANCE on
 * every branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.Button;

import com.calvalio.droid.shared.ui.ButtonComposeKt;

import kotlin.Unit;

public final class ButtonLambda implements BinaryInvoker {

    /**
     * Selects the branch in invoke: 7 pairs with the second constructor, and any other value makes
     * the Button call with the first constructor's fields.
     */
    public final byte kind;
    public final Button button;
    public final boolean enabled;
    public final Action1 action;
    public final Modifier3 modifier;
    public final Modifier3 contentModifier;
    public final ButtonTheme buttonTheme;
    public final Function0 callback;
    public final ColorSpec colors;
    public final ButtonElevation elevation;
    public final androidx.compose.ui.graphics.Color colorConstants;
    public final boolean outlined;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final boolean loading;
    public final ButtonOverrides overrides;
    public final byte style;
    public final int changed;
    public final int changed1;
    /**
     * Narrowed from int in the first constructor and passed to Button as stored.
     */
    public final short defaults;
    public final ButtonStyle buttonStyle;
    public final String text;
    public final Integer count;

    public ButtonLambda(Button button, boolean enabled, Action1 action, Modifier3 modifier, Modifier3 contentModifier,
                        ButtonTheme buttonTheme, Function0 callback,
                        ColorSpec colors, ButtonElevation elevation,
                        androidx.compose.ui.graphics.Color colorConstants, boolean outlined, androidx.compose.foundation.layout.PaddingValues contentPadding,
                        boolean loading, ButtonOverrides overrides,
                        int style, int changed, int changed1, int defaults, byte kind) {
        this.kind = kind;
        this.button = button;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.buttonTheme = buttonTheme;
        this.callback = callback;
        this.colors = colors;
        this.elevation = elevation;
        this.colorConstants = colorConstants;
        this.outlined = outlined;
        this.contentPadding = contentPadding;
        this.loading = loading;
        this.overrides = overrides;
        // Narrowing keeps only the low 8 bits, so 300 becomes 44; defaults below keeps the low 16,
        // so 70000 becomes 4464.
        this.style = (byte) style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
        // These three are read only by the kind 7 branch, which this constructor does not serve.
        this.buttonStyle = null;
        this.text = null;
        this.count = null;
    }

    /** Kind 7: re-invokes ComposeUtils4.showIconText with its captured arguments. */
    public ButtonLambda(Modifier3 modifier, ButtonStyle buttonStyle, String text, Integer count, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.buttonStyle = buttonStyle;
        this.text = text;
        this.count = count;
        // onClick is kept in callback, the same field the Button branches pass as their seventh
        // argument.
        this.callback = onClick;
        this.changed = changed;
        this.button = null;
        // Fields that kind 7 does not use are set to null, false or 0 so that every final field is
        // assigned.
        this.enabled = false;
        this.action = null;
        this.contentModifier = null;
        this.buttonTheme = null;
        this.colors = null;
        this.elevation = null;
        this.colorConstants = null;
        this.outlined = false;
        this.contentPadding = null;
        this.loading = false;
        this.overrides = null;
        this.style = 0;
        this.changed1 = 0;
        this.defaults = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 7 restarts showIconText; the other kinds make the same Button call (kind only tells
        // their construction sites apart).
        switch (this.kind) {
            case 7:
                ComposeUtils4.showIconText(this.modifier, this.buttonStyle, this.text, this.count, this.callback, (Composer) obj,
                        ComposeUtils2.spreadBits(this.changed | 1));
                return Unit.INSTANCE;
            case 0:
                // The Composer arrives as the first argument; the second argument is not read.
                Composer composer = (Composer) obj;
                // changed gets its lowest bit set before spreading, while changed1 is spread as
                // stored; the kind 7 branch treats changed the same way.
                int spreadBits = ComposeUtils2.spreadBits(this.changed | 1);
                int spreadBits2 = ComposeUtils2.spreadBits(this.changed1);
                ButtonComposeKt.Button(this.button, this.enabled, this.action, this.modifier, this.contentModifier,
                        this.buttonTheme, this.callback, this.colors, this.elevation, this.colorConstants,
                        this.outlined, this.contentPadding, this.loading, this.overrides, this.style, composer,
                        spreadBits, spreadBits2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int spreadBits3 = ComposeUtils2.spreadBits(this.changed | 1);
                int spreadBits4 = ComposeUtils2.spreadBits(this.changed1);
                ButtonComposeKt.Button(this.button, this.enabled, this.action, this.modifier, this.contentModifier,
                        this.buttonTheme, this.callback, this.colors, this.elevation, this.colorConstants,
                        this.outlined, this.contentPadding, this.loading, this.overrides, this.style, composer2,
                        spreadBits3, spreadBits4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
