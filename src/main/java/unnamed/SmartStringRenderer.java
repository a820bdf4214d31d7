/*
 * Captures the arguments of one PillTextUtils.showLinkText call so the call can be replayed later
 * with a composer. invoke takes that composer as its first argument, only unboxes the Integer
 * second argument, and always returns Unit.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.LetterCase;

import kotlin.Unit;

public final class SmartStringRenderer implements df4 {
    public final int changed;
    public final int changed1;
    public final short defaults;
    public final boolean ellipsize;
    public final z5b fontFamily;
    public final SmartString initValue;
    public final boolean initText;
    public final LetterCase letterCase;
    public final byte listener;
    public final int onClick;
    public final Modifier3 style;
    public final boolean text;

    public SmartStringRenderer(SmartString initValue, Modifier3 style, z5b fontFamily, boolean text, LetterCase letterCase, int listener, boolean initText, int onClick, int ellipsize, int changed, int changed1, int defaults) {
        this.initValue = initValue;
        this.style = style;
        this.fontFamily = fontFamily;
        this.text = text;
        this.letterCase = letterCase;
        // listener is stored narrowed to a byte and defaults to a short, so only their low 8 and
        // 16 bits survive; for example, a listener of 300 becomes 44.
        this.listener = (byte) listener;
        this.initText = initText;
        this.onClick = onClick;
        // Any nonzero ellipsize counts as true; invoke turns it back into 1 or 0.
        this.ellipsize = ellipsize != 0;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        oy1 composer = (oy1) obj;
        // changed has bit 0 forced on before spreadBits; changed1 goes through spreadBits
        // unchanged.
        int spreadBits = ComposeUtils2.spreadBits(this.changed | 1);
        int spreadBits2 = ComposeUtils2.spreadBits(this.changed1);
        com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(this.initValue, this.style, this.fontFamily, this.text, this.letterCase, this.listener, this.initText, this.onClick, this.ellipsize ? 1 : 0, composer, spreadBits, spreadBits2, this.defaults);
        return Unit.INSTANCE;
    }
}
