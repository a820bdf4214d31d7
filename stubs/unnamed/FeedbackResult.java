// Stand-in for the Intercom SDK's feedback result of a ticket form, the one feedback event the form keeps.
package unnamed;

public final class FeedbackResult extends FeedbackEvent {
}
