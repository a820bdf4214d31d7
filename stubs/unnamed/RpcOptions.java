// Stand-in for gRPC's io.grpc.CallOptions under the name the re-homed gRPC code in `unnamed` gives it: the options
// a call is started with, and the custom options set on them (d is withOption, under its minified name). No RPC is
// sent here.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RpcOptions {
    private final Map<Object, Object> options;

    public RpcOptions() {
        this(new LinkedHashMap<>());
    }

    private RpcOptions(Map<Object, Object> options) {
        this.options = options;
    }

    /** A copy of these options with value set for key. */
    public RpcOptions d(Object key, Object value) {
        Map<Object, Object> copy = new LinkedHashMap<>(this.options);
        copy.put(key, value);
        return new RpcOptions(copy);
    }
}
