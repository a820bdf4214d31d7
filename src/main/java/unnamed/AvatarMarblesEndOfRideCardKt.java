/*
 * Composes an end-of-ride card of avatar marbles whose alpha follows the isVisible value and whose
 * color comes from the header's background color for the current dark-mode setting. The body
 * builds a marble source from the header once per avatar list and animates an alpha toward 1 or 0.
 * It hands both, with the color, to MarbleContentLambda inside androidx.compose.animation.a.h,
 * which is keyed on isVisible. If t returns a restart scope, a RenderLambda holding the same
 * arguments is stored on it so the card can be composed again.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader;

public abstract class AvatarMarblesEndOfRideCardKt {
    public static final void AvatarMarblesEndOfRideCard(AvatarMarblesEndOfRideCardHeader adapter, boolean isDarkMode, Modifier3 cardModifier, MutableValue isVisible, oy1 composer, int flags) {
        di4 startRestartGroup = (di4) composer;
        startRestartGroup.f0(-641955107);
        int dirty;
        // Each parameter gets two bits in dirty: when the caller's flags leave them at zero, the
        // result of f or g picks the upper or lower bit (4 or 2 for the header, 32 or 16 for dark
        // mode, 256 or 128 for the modifier, 2048 or 1024 for isVisible).
        if ((flags & 6) == 0) {
            dirty = (startRestartGroup.f(adapter) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= startRestartGroup.g(isDarkMode) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= startRestartGroup.f(cardModifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= startRestartGroup.f(isVisible) ? 2048 : 1024;
        }
        // 0x493 equals 1170, the sum of 2, 16, 128 and 1024, so the second argument is false only
        // when every parameter took its lower bit; then W runs instead of the body.
        if (startRestartGroup.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // The marble list is only rebuilt when the header's avatars change
            boolean avatarsChanged = startRestartGroup.f(adapter.getAvatars());
            Object remembered = startRestartGroup.Q();
            // The provider is also rebuilt when Q returns the ny1.a sentinel, and n0 stores the
            // new value for later passes.
            if (avatarsChanged || remembered == ny1.a) {
                remembered = hda.b(new com.calvalio.droid.end_of_ride_prompt.ui.StableAvatarsProvider(adapter));
                startRestartGroup.n0(remembered);
            }
            ComposeState marbleSource = (ComposeState) remembered;
            // The alpha target is 1.0 while isVisible holds true and 0.0 otherwise, eased with
            // EasingProvider.L().
            ComposeState delegate = androidx.compose.animation.core.b.b(((Boolean) isVisible.getValue()).booleanValue() ? 1.0f : 0.0f, EasingProvider.L(), "avatarMarbleAlphaAnimation", null, startRestartGroup, 3120, 20);
            Colors cached = adapter.getBackgroundColor();
            ComposeColor marbleColor;
            // A header without a background color leaves marbleColor null, and MarbleContentLambda
            // receives it as is.
            if (cached != null) {
                long original = cached.asColor_vNxB06k(isDarkMode);
                marbleColor = new ComposeColor(original);
            } else {
                marbleColor = null;
            }
            // (dirty >> 3) & 0x70 moves the modifier's bits from the 0x180 slot down to the 0x30
            // slot for this call; for example 256 becomes 32.
            androidx.compose.animation.a.h((Boolean) isVisible.getValue(), cardModifier, androidx.compose.animation.n.g(0.4F, EasingProvider.L()), androidx.compose.animation.n.i(EasingProvider.L(), 2), null, csc.b0(-995692619, startRestartGroup, new MarbleContentLambda(delegate, marbleColor, marbleSource)), startRestartGroup, ((dirty >> 3) & 0x70) | 0x30c00, 16);
        } else {
            startRestartGroup.W();
        }
        y29 endRestartGroup = startRestartGroup.t();
        // With no restart scope from t there is nothing to attach the RenderLambda to, so the
        // method returns.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new RenderLambda(adapter, isDarkMode, cardModifier, isVisible, flags, (byte) 1);
    }
}
