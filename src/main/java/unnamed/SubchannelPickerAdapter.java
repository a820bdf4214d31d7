/*
 * Wraps another subchannel selector and reworks its pick result according to mode. Mode 0 replaces
 * a WrappedSubchannel with its inner delegate. Any other mode replaces a TrackedSubchannel with
 * its delegate and, for any non-null subchannel, pairs a factory read from its attributes under
 * trackerKey with the original tracer factory. Status, drop, authority and detail carry over
 * unchanged, and results that match no case are returned as they are.
 */
package unnamed;

public final class SubchannelPickerAdapter extends SubchannelSelector {
    public final byte mode;
    public final SubchannelSelector delegate;

    public SubchannelPickerAdapter(SubchannelSelector delegate, byte mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final PickOutcome pickSubchannel(PickArgs args) {
        byte mode = this.mode;
        SubchannelSelector delegate = this.delegate;
        switch(mode) {
            case 0:
                PickOutcome result = delegate.pickSubchannel(args);
                CoroutineIntrinsics subchannel = result.subchannel;
                if (subchannel instanceof WrappedSubchannel) {
                    CoroutineIntrinsics wrapped = ((WrappedSubchannel) subchannel).delegate;
                    Object emptyResult = PickOutcome.EMPTY;
                    // Throws when the wrapper's delegate is null, so a result never carries a null
                    // subchannel from this unwrapping.
                    Checks.checkNotNull(wrapped, "subchannel");
                    return new PickOutcome(wrapped, result.tracerFactory, result.status, result.drop, result.authority, result.detail);
                }
                return result;

            default:
                PickOutcome result2 = delegate.pickSubchannel(args);
                CoroutineIntrinsics subchannel2 = result2.subchannel;
                if (subchannel2 != null) {
                    CredentialsHolder extendedState = subchannel2.getAttributes();

                    FactoryHolder factory2 = (FactoryHolder) extendedState.values.get(SubchannelKeys.trackerKey);
                    // Subchannels that are not TrackedSubchannel are kept as they are but still
                    // get the combined tracer factory below.
                    CoroutineIntrinsics delegate2 = (subchannel2 instanceof TrackedSubchannel) ?
                            ((TrackedSubchannel) subchannel2).delegate :
                            subchannel2;

                    Object emptyResult = PickOutcome.EMPTY;
                    Checks.checkNotNull(delegate2, "subchannel");
                    // The intermediate result only supplies status, drop, authority and detail;
                    // the final result swaps in the combined factory.
                    PickOutcome tempResult = new PickOutcome(delegate2, result2.tracerFactory, result2.status, result2.drop, result2.authority, result2.detail);
                    TracerFactory newAttrs = new WrappedFactory(factory2, result2.tracerFactory);
                    result2 = new PickOutcome(delegate2, newAttrs, tempResult.status, tempResult.drop, tempResult.authority, tempResult.detail);
                }
                return result2;
        }
    }
}
