package unnamed;

/**
 * The trip view's modifier blocks, chosen by kind. Kind 18 is the ETA row's block, applied only
 * while the realtime indicator is shown: the indicator (10dp) and the row spacing (2dp) follow the
 * ETA, so the row's start is padded by the same 12dp to keep the ETA text centred in the card.
 */
public final class TripViewLambda implements Action1 {
    public final byte kind;

    public TripViewLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ObjectUtils.padding((Modifier3) obj, 12.0F, 0.0F, 0.0F, 0.0F);
    }
}
