package unnamed;

import com.calvalio.droid.go_onboarding.GOOnboardingScreenKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import com.calvalio.droid.shared.ui.GoPillComposeState;

import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.GOOnboarding;
import sydeto.java.src.NearbyPaywallSponsorPage;
import sydeto.java.src.RoyaleSubscription;
import sydeto.java.src.SayHiPill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Content and restart bodies chosen by kind, each invoked with the composer and the changed flags.
 * Content: 6 the GO pill's content inside its background, 12 the GO onboarding card's content,
 * 15 the sponsor page's icon. Restart blocks, which compose their function again with the captured
 * arguments: 20 RoyaleSubscriptionComposables.renderSubscription, 22
 * FavoritePlacemarkComposables.createCountBadge.
 */
public final class ComposeContentLambda7 implements BinaryInvoker {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;

    /** Kinds 12 and 15: the item, its flag and two more captured values. */
    public ComposeContentLambda7(Object first, boolean flag, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = 0;
    }

    /** Kind 6: the pill, the pill state, the indicator button and the pill's flag. */
    public ComposeContentLambda7(Object first, Object second, Object third, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = 0;
    }

    /** Kind 20: a restart block's item, dark flag, click callback, modifier and changed flags. */
    public ComposeContentLambda7(Object first, boolean flag, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    /** Kind 22: a restart block's item, click callback, dark flag, modifier and changed flags. */
    public ComposeContentLambda7(Object first, Object second, boolean flag, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changedFlags = ((Integer) o2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 20:
                RoyaleSubscriptionComposables.renderSubscription((RoyaleSubscription) this.first, this.flag, (Action1) this.second,
                        (Modifier3) this.third, composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
                return unit;
            case 22:
                FavoritePlacemarkComposables.createCountBadge((Integer) this.first, (Function0) this.second, this.flag,
                        (Modifier3) this.third, composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                break;
        }
        // The content bodies run unless the flags report nothing changed and no forced run.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return unit;
        }
        switch (this.kind) {
            case 6: {
                // The say-hi pill is shown first, then the appreciation pill the state holds; with
                // neither, the animated content falls back to the indicator button's help.
                SayHiPill sayHiPill = (SayHiPill) this.first;
                GoPillComposeState pillState = (GoPillComposeState) this.second;
                Object targetState = sayHiPill != null ? sayHiPill : pillState.getAppreciationPillState().getValue();
                CrowdsourcingPillComposeKt.AnimatedContent(targetState, (CrowdsourceIndicatorButton) this.third, this.flag, composer, 0);
                return unit;
            }
            case 12: {
                // The onboarding body shows one avatar per user of the onboarding.
                GOOnboarding onboarding = (GOOnboarding) this.first;
                GOOnboardingScreenKt.GOOnboardingBody(onboarding, this.flag, ModifierCompanion.INSTANCE, onboarding.getUsers().size(),
                        composer, 0);
                return unit;
            }
            case 15: {
                // The icon is the page's crown drawn on its spinning rays; a page without a crown
                // draws none.
                NearbyPaywallSponsorPage page = (NearbyPaywallSponsorPage) this.first;
                ImageViewModel crownImage = page.getCrownImage();
                if (crownImage != null) {
                    Colors raysColor = page.getSpinningRaysColor();
                    TagRenderers.drawCrownWithRays(crownImage, raysColor, ComposeUtils5.isSystemInDarkTheme(composer), composer, 0);
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
