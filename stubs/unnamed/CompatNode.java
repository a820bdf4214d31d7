// Stand-in for Compose ui's BackwardsCompatNode, the node of a modifier written before Modifier.Node: refreshConsumer()
// hands a modifier-local consumer the locals it reads again; no modifier here reads locals, so there is nothing to hand.
package unnamed;

public class CompatNode extends NodeBase {
    public void refreshConsumer() {
    }
}
