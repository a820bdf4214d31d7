/*
 * Invoke branches on kind: kinds 5, 19 and 29 compose their function again from the captured
 * fields, and every other kind composes HelpContent with the colour read from foreground. Each of
 * the three constructors fills only the fields its kinds read and leaves the rest null, false or
 * zero, so the constructor must match the kind. The HelpContent branch reads foreground, which
 * only the first constructor sets.
 */
package unnamed;

import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.OnboardingLayout;
import sydeto.java.src.TripDetailsInstructionCard;

import kotlin.Unit;

/**
 * Content and restart bodies chosen by kind: 4 the crowdsourcing indicator button's content, its
 * HelpContent in the animated foreground color; the restart blocks, which compose their function
 * again with the captured arguments, of CrowdsourcingPillComposeKt.AnimatedContent (5),
 * OnboardingSplash.SplashScreen (19) and UiUtils.TripDetailsInstructionCard (29).
 */
public final class ComposeContentLambda implements BinaryInvoker {
    public final byte kind;
    public final Object targetState;
    public final CrowdsourceIndicatorButton button;
    public final boolean isDarkMode;
    public final DerivedStateOwner foreground;
    public final Modifier3 modifier;
    public final int changed;

    /**
     * Fills the button, dark flag and foreground state for the HelpContent branch; changed stays 0
     * because that branch passes 0 flags of its own.
     */
    public ComposeContentLambda(CrowdsourceIndicatorButton button, boolean isDarkMode, DerivedStateOwner foreground, byte kind) {
        this.kind = kind;
        this.targetState = null;
        this.button = button;
        this.isDarkMode = isDarkMode;
        this.foreground = foreground;
        this.modifier = null;
        this.changed = 0;
    }

    /**
     * Fits kind 5: the target state, the button and the caller's changed flags, kept for the
     * restart.
     */
    public ComposeContentLambda(Object targetState, CrowdsourceIndicatorButton button, boolean isDarkMode, int changed, byte kind) {
        this.kind = kind;
        this.targetState = targetState;
        this.button = button;
        this.isDarkMode = isDarkMode;
        this.foreground = null;
        this.modifier = null;
        this.changed = changed;
    }

    /**
     * Fits kinds 19 and 29, whose functions take a modifier instead of a button; targetState is
     * cast there to the layout or card type.
     */
    public ComposeContentLambda(Object targetState, boolean isDarkMode, Modifier3 modifier, int changed, byte kind) {
        this.kind = kind;
        this.targetState = targetState;
        this.button = null;
        this.isDarkMode = isDarkMode;
        this.foreground = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        if (this.kind == 5) {
            CrowdsourcingPillComposeKt.AnimatedContent(this.targetState, this.button, this.isDarkMode, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        } else if (this.kind == 19) {
            OnboardingSplash.SplashScreen((OnboardingLayout) this.targetState, this.isDarkMode, this.modifier, (oy1) o, ComposeUtils2.spreadBits(this.changed | 1));
        } else if (this.kind == 29) {
            UiUtils.TripDetailsInstructionCard((TripDetailsInstructionCard) this.targetState, this.isDarkMode, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        } else {
            // Modifier and allowFontScaling take their defaults (bits 8 and 16).
            CrowdsourcingPillComposeKt.HelpContent(this.button, ((ColorConstants) this.foreground.getValue()).value, this.isDarkMode, null, false, (Composer) o, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
