/*
 * Two-argument callback that repeats a ListComposables.itemList call using arguments captured at
 * construction. Both kind branches run the same code: arg0 is cast to a ComposerHandle, arg1 is
 * ignored, and the result is always Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ComposableListLambda implements BinaryInvoker {
    public final byte kind;
    public final List items;
    public final Modifier3 modifier;
    public final StyleSpec style;
    public final float weight;
    public final TintSpec tint;
    public final BorderSpec border;
    public final PaddingSpec padding;
    public final ShadowSpec shadow;
    /**
     * Both values are narrowed from int at construction. flags keeps only the low 16 bits, so
     * 70000 becomes 4464. extra wraps as a short, so 40000 becomes -25536.
     */
    public final char flags;
    public final short extra;

    public ComposableListLambda(List items, Modifier3 modifier, StyleSpec style, float weight, TintSpec tint, BorderSpec border, PaddingSpec padding, ShadowSpec shadow, int flags, int extra, byte kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.style = style;
        this.weight = weight;
        this.tint = tint;
        this.border = border;
        this.padding = padding;
        this.shadow = shadow;
        this.flags = (char) flags;
        this.extra = (short) extra;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        char flags = this.flags;
        switch (b) {
            case 0 -> {
                ComposerHandle comp = (ComposerHandle) arg0;
                // The low bit of flags is forced on before spreadBits; for flags 0 the value
                // passed in is spreadBits(1).
                int changed = ComposeUtils2.spreadBits(flags | 1);
                ListComposables.itemList(this.items, this.modifier, style, weight, tint, border, padding, shadow, comp, changed, extra);
                return unit;
            }
            default -> {
                ComposerHandle comp = (ComposerHandle) arg0;
                int changed = ComposeUtils2.spreadBits(flags | 1);
                ListComposables.itemList(this.items, this.modifier, style, weight, tint, border, padding, shadow, comp, changed, extra);
                return unit;
            }
        }
    }
}
