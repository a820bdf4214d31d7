// Stand-in for gRPC's NameResolver: the resolver a managed channel asks for addresses. There is no
// name service here, so a refresh resolves nothing.
package io.grpc;

public abstract class NameResolver {
    /** Asks the resolver to resolve again; nothing to resolve here. */
    public void refresh() {
    }
}
