package unnamed;

/**
 * The call a shut-down channel gives (kind 2, AuthorityChannel.createCall once the channel's e1 is set; gRPC's
 * anonymous ClientCall that closes with the shutdown status at start). The RpcCall here has no start or listener, so
 * requests, messages and a cancel do nothing.
 */
public final class FailingClientCall extends RpcCall {
    public final byte kind;

    public FailingClientCall(byte kind) {
        this.kind = kind;
    }
}
