package unnamed;

/** The subscription a RequestState holds. */
public interface SubscriptionHandle {
}
