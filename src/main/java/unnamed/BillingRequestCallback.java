package unnamed;

/**
 * A request waiting for the billing wrapper (DispatchRunnable kind 19 posts it): it is run with the
 * wrapper once that is at hand.
 */
public interface BillingRequestCallback extends Action1 {
}
