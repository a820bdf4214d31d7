package unnamed;

import sydeto.java.src.TripDetailsTransitSegment;

import kotlin.Unit;

/** Restart block of UiComposables.renderTransitSegment: composes it again with the captured arguments. */
public final class TransitSegmentRestartLambda implements BinaryInvoker {
    public final TripDetailsTransitSegment tripDetailsTransitSegment;
    public final Action0 action0;
    public final Action1 action1;
    public final Action1 action12;
    public final Modifier modifier;
    public final Action1 action13;
    public final int i;
    public final int i2;

    public TransitSegmentRestartLambda(TripDetailsTransitSegment tripDetailsTransitSegment, Action0 action0, Action1 action1, Action1 action12, Modifier modifier, Action1 action13, int i, int i2) {
        this.tripDetailsTransitSegment = tripDetailsTransitSegment;
        this.action0 = action0;
        this.action1 = action1;
        this.action12 = action12;
        this.modifier = modifier;
        this.action13 = action13;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        UiComposables.renderTransitSegment(this.tripDetailsTransitSegment, this.action0, this.action1, this.action12, this.modifier, this.action13, (Composer) o, ComposeUtils2.spreadBits(this.i | 1), this.i2);
        return Unit.INSTANCE;
    }
}
