// Stand-in for the Intercom SDK's visibility event: the launcher is reset to its start.
package unnamed;

public final class ResetEvent extends VisibilityEvent {
}
