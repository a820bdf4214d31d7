package unnamed;

/**
 * The state of a ticket row: the laid-out texts of its origin, destination and title labels, as their
 * onTextLayout callbacks (CallbackLambda kinds 25, 26 and 27) hand them over.
 */
public final class TicketRowViewModel {
    public Object originLayout;
    public Object destinationLayout;
    public Object titleLayout;
}
