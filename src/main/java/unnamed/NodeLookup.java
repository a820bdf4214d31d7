/*
 * Finds the RequestState tied to a key in a NodeRegistry by going from key to node and then from
 * node to state, and reports whether that state's subscription is still active.
 */
package unnamed;

public final class NodeLookup {
    public final byte kind;

    public final NodeRegistry owner;
    public final Object key;

    public NodeLookup(NodeRegistry owner, Object key, byte kind) {
        this.kind = kind;

        this.owner = owner;
        this.key = key;
    }

    private void release() {
    }

    public RequestState lookupState()
    {
        final NodeRegistry owner = this.owner;

        // Both lookups go through g: nodesByKey maps the key to a node and statesByNode maps the
        // node to its state; a missing node gives null.
        final androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) owner.nodesByKey.g(this.key);
        if (node != null)
        {
            return (RequestState) owner.statesByNode.g(node);
        }

        return null;
    }

    public final boolean isAttached()
    {
        final byte kind = this.kind;
        boolean attached = true;
        // Kind 0 is always attached; other kinds count as attached unless a state with a non-null
        // subscription exists and that subscription is inactive, so a missing state or
        // subscription also counts as attached.
        switch (kind)
        {
            case 0:
            {
                break;
            }
            default:
            {
                RequestState state = lookupState();
                if (state != null)
                {
                    ActiveHandle subscription = state.subscription;
                    if (subscription != null)
                    {
                        attached = subscription.isActive();
                    }
                }
                break;
            }
        }
        return attached;
    }
}
