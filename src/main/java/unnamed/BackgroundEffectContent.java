/*
 * Holds every argument of one BottomSheetKt.SheetLayoutDefaults call and replays it as a
 * two-argument callback. The constructor captures the content lambdas, state, modifier, colours,
 * alpha, tint, radius, effect type and flag words. Each invoke passes them all back together with
 * the Composer it receives, and the two flag words are recomputed on every call. Because every
 * field is final, repeated invocations forward the same values, and the callback always returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectState;
import com.calvalio.droid.shared.compose.BackgroundEffectType;

import kotlin.Unit;

public final class BackgroundEffectContent implements BinaryInvoker {
    public final boolean animated;
    public final BinaryInvoker bottomContent;
    public final int changedFlags;
    /**
     * Only the low 16 bits of the extraFlags argument survive, so 0x12345 is stored as 0x2345. It
     * is forwarded in this narrowed form.
     */
    public final short extraFlags;
    public final long startColor;
    public final float alpha;
    public final BackgroundEffectState effectState;
    public final BackgroundEffectType effectType;
    /**
     * Only the low 8 bits of the flags argument are kept, so 0x1FF becomes (byte) -1. invoke reads
     * allFlags, which keeps the whole int.
     */
    public final byte flags;
    private final int allFlags;
    public final androidx.compose.runtime.internal.a leadingContent;
    public final Modifier3 modifier;
    public final BinaryInvoker overlayContent;
    public final float radius;
    public final long tint;
    public final androidx.compose.runtime.internal.a trailingContent;
    public final BinaryInvoker topContent;
    public final long endColor;

    public BackgroundEffectContent(
            androidx.compose.runtime.internal.a leadingContent,
            androidx.compose.runtime.internal.a trailingContent,
            BackgroundEffectState effectState,
            Modifier3 modifier,
            long startColor,
            long endColor,
            float alpha,
            long tint,
            float radius,
            BackgroundEffectType effectType,
            boolean animated,
            BinaryInvoker topContent,
            BinaryInvoker bottomContent,
            BinaryInvoker overlayContent,
            int changedFlags,
            int flags,
            int extraFlags) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.effectState = effectState;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.alpha = alpha;
        this.tint = tint;
        this.radius = radius;
        this.effectType = effectType;
        this.animated = animated;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
        this.flags = (byte) flags;
        this.allFlags = flags;
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        // Bit 0 is forced on before spreadBits, so a changedFlags of 0 or 1 produces the same
        // forwarded value.
        int changed = ComposeUtils2.spreadBits(this.changedFlags | 1);
        // The full int value of flags is passed on, so no bits are lost or sign-extended.
        int extra = ComposeUtils2.spreadBits(this.allFlags);
        // arg1 is cast to Composer, so any other argument type fails at this call.
        BottomSheetKt.SheetLayoutDefaults(
                this.leadingContent,
                this.trailingContent,
                this.effectState,
                this.modifier,
                this.startColor,
                this.endColor,
                this.alpha,
                this.tint,
                this.radius,
                this.effectType,
                this.animated,
                this.topContent,
                this.bottomContent,
                this.overlayContent,
                (Composer) arg1,
                changed,
                extra,
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
