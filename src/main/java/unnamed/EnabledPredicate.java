package unnamed;

import kotlin.Unit;

/**
 * The end-of-ride card's semantics block (kind 4): the card is hidden from accessibility services
 * unless it is enabled and its local shown state is true, so the cards stacked behind the shown one
 * are not read out.
 */
public final class EnabledPredicate implements Action1 {
    public final MutableValue shownState;
    public final boolean enabled;
    public final byte kind;

    public EnabledPredicate(MutableValue shownState, boolean enabled, byte kind) {
        this.shownState = shownState;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsModifiers.setHidden((EventHandler) receiver, !(this.enabled && ((Boolean) this.shownState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
