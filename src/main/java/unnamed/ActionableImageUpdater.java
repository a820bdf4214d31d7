/*
 * Holds every argument of one GOPillCompose call, so Compose can run that call again with the
 * composer it supplies whenever the scope is invalidated.
 */
package unnamed;

import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import sydeto.java.src.AppreciationPill;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.SayHiPill;

import kotlin.Unit;

/** Restart block of CrowdsourcingPillComposeKt.GOPillCompose: composes it again with the captured arguments. */
public final class ActionableImageUpdater implements BinaryInvoker {
    public final CrowdsourceIndicatorButton button;
    public final AppreciationPill appreciationPill;
    public final GoPillComposeState pillState;
    public final Action1 onClick;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final SayHiPill sayHiPill;
    /**
     * The caller's changed flags, reused on each restart instead of fresh ones.
     */
    public final int changed;

    public ActionableImageUpdater(CrowdsourceIndicatorButton button, AppreciationPill appreciationPill, GoPillComposeState pillState, Action1 onClick, Modifier3 modifier, boolean enabled, SayHiPill sayHiPill, int changed) {
        this.button = button;
        this.appreciationPill = appreciationPill;
        this.pillState = pillState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.sayHiPill = sayHiPill;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // ORing in 1 sets the lowest changed bit, which Compose's convention reads as forcing this
        // call to recompose instead of skipping it; the result then goes through
        // ComposeUtils2.spreadBits.
        CrowdsourcingPillComposeKt.GOPillCompose(this.button, this.appreciationPill, this.pillState, this.onClick, this.modifier, this.enabled, this.sayHiPill, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
