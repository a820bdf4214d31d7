// Stand-in for the Intercom SDK's events of a ticket form's feedback; the form keeps only a result.
package unnamed;

public abstract class FeedbackEvent {
}
