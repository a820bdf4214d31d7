package unnamed;

/**
 * The state a modifier keeps on a layout node while it is attached; detach lets it go.
 */
public class NodeState {
    public boolean attached = true;

    public void detach() {
        this.attached = false;
    }
}
