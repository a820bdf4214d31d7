// Stand-in for the Intercom SDK's visibility event: the launcher is shown.
package unnamed;

public final class ShowEvent extends VisibilityEvent {
}
