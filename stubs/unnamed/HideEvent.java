// Stand-in for the Intercom SDK's visibility event: the launcher is hidden.
package unnamed;

public final class HideEvent extends VisibilityEvent {
}
