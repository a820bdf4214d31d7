/*
 * Abstract base declaring no members, combining o97 with Compose's node interface.
 */
package unnamed;

public abstract class ComposeNodeBase extends o97 implements androidx.compose.ui.node.b {
}
