// Stand-in for the Intercom SDK's visibility events of its launcher: shown, hidden or reset. There is no
// messenger here; built files only tell them apart.
package unnamed;

public abstract class VisibilityEvent {
}
