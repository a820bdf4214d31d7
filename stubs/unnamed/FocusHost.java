// Stand-in for the compose view part whose gesture detector turns flings into focus moves: owner the compose view
// whose focus owner moves focus.
package unnamed;

public class FocusHost {
    public final androidx.compose.ui.platform.AndroidComposeView owner;

    public FocusHost(androidx.compose.ui.platform.AndroidComposeView owner) {
        this.owner = owner;
    }
}
