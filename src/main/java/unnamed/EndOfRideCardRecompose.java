/*
 * Keeps every argument of one EndOfRidePromptCardCompose call so the composer can run it again
 * when the card's restart group is invalidated; invoke takes the composer as its first argument
 * and passes the stored values back unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt;
import sydeto.java.src.EndOfRideCard;

import kotlin.Unit;

/** Restart block of EndOfRidePromptComposeKt.EndOfRidePromptCardCompose: composes it again with the captured arguments. */
public final class EndOfRideCardRecompose implements BinaryInvoker {
    public final EndOfRideCard endOfRideCard;
    public final long color;
    public final Action1 onClick;
    public final boolean expanded;
    public final SnapshotStateList<Integer> snapshotStateList;
    public final float stackOffset;
    public final Modifier3 modifier3;
    public final boolean enabled;
    public final float alpha;
    /**
     * These are the changed flags of the call that created this block; invoke sets bit 0 before
     * handing them on, the same bit this document's render methods pass to shouldExecute.
     */
    public final int changedMask;

    public EndOfRideCardRecompose(EndOfRideCard endOfRideCard, long color, Action1 onClick, boolean expanded, SnapshotStateList<Integer> snapshotStateList, float stackOffset, Modifier3 modifier3, boolean enabled, float alpha, int changedMask) {
        this.endOfRideCard = endOfRideCard;
        this.color = color;
        this.onClick = onClick;
        this.expanded = expanded;
        this.snapshotStateList = snapshotStateList;
        this.stackOffset = stackOffset;
        this.modifier3 = modifier3;
        this.enabled = enabled;
        this.alpha = alpha;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        EndOfRidePromptComposeKt.EndOfRidePromptCardCompose(this.endOfRideCard, this.color, this.onClick, this.expanded, this.snapshotStateList, this.stackOffset, this.modifier3, this.enabled, this.alpha, (ComposerHandle) o, ComposeUtils2.spreadBits(this.changedMask | 1));
        return Unit.INSTANCE;
    }
}
