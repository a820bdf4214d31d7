package unnamed;

import java.util.concurrent.Executor;

/**
 * gRPC's ConfigSelectingClientCall under its minified name, in the RpcCall form AuthorityChannel returns for a channel
 * whose config selector is neither unset nor a resolved service config: the call is made on the delegate channel, and
 * requests, messages and a cancel go to it. The RpcCall here has no start, so the selector gives no per-call config
 * and the options stay as given. (ConfigSelectingClientCall holds the fuller body, against a ClientCall form of gRPC
 * that is not in the build.)
 */
public final class ConfigSelectingRpcCall extends RpcCall {
    public final ConfigSelector selector;
    public final Executor executor;
    public final RpcCall delegate;

    public ConfigSelectingRpcCall(ConfigSelector selector, DelegateChannel channel, Executor executor, io.grpc.MethodDescriptor method,
            RpcOptions options) {
        this.selector = selector;
        this.executor = executor;
        this.delegate = channel.newCall(method, options);
    }

    @Override
    public void request(int count) {
        this.delegate.request(count);
    }

    @Override
    public void sendMessage(Object message) {
        this.delegate.sendMessage(message);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        this.delegate.cancel(message, cause);
    }
}
