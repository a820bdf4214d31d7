/*
 * One Action1 class whose behaviour is chosen by the kind byte fixed at construction. Each invoke
 * casts its argument to the type that kind expects and returns either a computed value or Unit. A
 * wrong argument type therefore raises ClassCastException. Kinds cover integer negation and
 * halving, a packed half-height offset, modifier padding, a test-tag setting, an item id lookup, a
 * Banner null test and disabling clip on a graphics layer. Kind 10 builds transitions that create
 * kinds 4 and 6 as offset functions. Every kind not listed, and the default, only casts its
 * argument to EventHandler and returns Unit.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.TripDetailsListItem;

import kotlin.Unit;

public final class SwitchFunction2 implements Action1 {
    public final byte kind;

    public SwitchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v) {
        byte kind = this.kind;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Integer.MIN_VALUE negates to itself through int overflow.
                return Integer.valueOf(-((Integer) v).intValue());
            case 1:
                ((Boolean) v).getClass();
                return unit;
            case 7:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 27:
                ((EventHandler) v).getClass();
                return unit;
            case 2:
                // Takes the low 32 bits of the packed size as an int, halves it with truncation
                // and masks it back to 32 bits. The offset therefore has 0 in its high half and
                // the half value in its low half; for example, low bits 100 give 50.
                long halfHeight = ((int) (4294967295L & ((SizeValue) v).packed) / 2) & 4294967295L;
                return new PackedOffset(halfHeight);
            case 3:
                ((EventHandler) v).getClass();
                SemanticsModifiers.setTestTagsAsResourceId((EventHandler) v, true);
                return unit;
            case 4:
                // The unary minus applies before the division, and int division truncates toward
                // zero. For example, 7 gives -7 / 2 = -3.
                return Integer.valueOf(-((Integer) v).intValue() / 2);
            case 5:
                ((TripDetailsListItem) v).getClass();
                return ((TripDetailsListItem) v).getItemId();
            case 6:
                return Integer.valueOf(-((Integer) v).intValue() / 2);
            case 8:
                ((Modifier3) v).getClass();
                return ObjectUtils.padding((Modifier3) v, 0f, 16f, 0f, 0f, 13);
            case 9:
                ((Modifier3) v).getClass();
                return ObjectUtils.padding((Modifier3) v, 2f);
            case 10:
                ((androidx.compose.animation.c) v).getClass();
                // Kinds 4 and 6 are passed as offset functions, so both transitions move content
                // by minus half of the given size.
                return ((androidx.compose.animation.c) v).c(androidx.compose.animation.a.n(androidx.compose.animation.n.t(null, new SwitchFunction2((byte) 4), 1).a(androidx.compose.animation.n.h(null, 0.0f, 3)), androidx.compose.animation.n.y(null, new SwitchFunction2((byte) 6), 1).a(androidx.compose.animation.n.i(null, 3))), androidx.compose.animation.a.l(null, 3));
            case 11:
                // The cast alone rejects non-OffsetBox arguments; the value itself is not used.
                OffsetBox offset = (OffsetBox) v;
                return unit;
            case 16:
                ((UserAction) v).getClass();
                return unit;
            case 18:
                ((Modifier3) v).getClass();
                // Builds from ModifierCompanion.INSTANCE rather than from v, so the incoming
                // modifier only passes the cast and does not appear in the result.
                return ObjectUtils.padding(ModifierCompanion.INSTANCE, (float) 8, 0f, 0f, 0f, 14);
            case 21:
                // Casting null to Banner succeeds, so this returns false for null and true for any
                // Banner.
                if ((Banner) v == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 25:
                ((UserAction) v).getClass();
                return unit;
            case 26:
                ((androidx.compose.ui.graphics.GraphicsLayerScope) v).getClass();
                ((androidx.compose.ui.graphics.GraphicsLayerScope) v).setClip(false);
                return unit;
            case 28:
                ((androidx.compose.ui.graphics.GraphicsLayerScope) v).getClass();
                ((androidx.compose.ui.graphics.GraphicsLayerScope) v).setClip(false);
                return unit;
            default:
                ((EventHandler) v).getClass();
                return unit;
        }
    }
}
