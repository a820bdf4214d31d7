package unnamed;

/**
 * grpc's delayed transport listener as DispatchRunnable3 kind 18 reads it when its transport has
 * terminated: the channel it reports to, reached through the channel holder (AuthorityChannel).
 */
public final class TransportOwner {
    public final AuthorityChannel holder;

    public TransportOwner(AuthorityChannel holder) {
        this.holder = holder;
    }
}
