/*
 * Wraps a client call whose real delegate is created only when start runs. The constructor fixes
 * the executor and call options. start asks the config selector for a result. A failed status is
 * reported through the executor and the delegate is set to a fixed call. Otherwise a method config
 * is looked up, attached to the options, and the helper builds and starts the real call, which
 * delegate and cancel then forward to.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConfigSelectingClientCall extends DelegatingClientStream {
    public final CommonHelpers helper;
    public final MethodDescriptor method;
    public final Executor executor;
    public CallOptions callOptions;
    public final ExecutorHandle executorHandle;
    public final ConfigSelector source;
    /**
     * Stays null until start runs, so delegate returns null before then.
     */
    public ClientCall delegateCall;

    public ConfigSelectingClientCall(ConfigSelector configSource, RealChannel helper, Executor executorToUse,
                                     MethodDescriptor method, CallOptions originalCallOptions) {
        this.source = configSource;
        this.helper = helper;
        this.method = method;

        // An executor already set in the caller's options wins and the passed-in one is only a
        // fallback; the chosen executor is written back into the options so the created call uses
        // the same one.
        Executor effectiveExecutor = originalCallOptions.executor;
        if (effectiveExecutor == null) {
            effectiveExecutor = executorToUse;
        }
        this.executor = effectiveExecutor;

        ServiceChangesBottomSheetBinding builder = CallOptions.toBuilder(originalCallOptions);
        builder.executor = effectiveExecutor;
        this.callOptions = new CallOptions(builder);
        this.executorHandle = ExecutorHandle.current();
    }

    @Override
    public final ClientCall delegate() {
        return this.delegateCall;
    }

    @Override
    public final void cancel(String message, Throwable cause) {
        ClientCall realCall = this.delegateCall;
        // A cancel issued before start has no call to forward to and is dropped.
        if (realCall != null) {
            realCall.cancel(message, cause);
        }
    }

    @Override
    public final void start(CallContextListener responseListener, CallContext headers) {
        PickDetailsConsumer pickDetailsConsumer = io.grpc.internal.e.I1;
        MethodDescriptor method = this.method;

        TransitUiUtils.checkNotNullMessage(method, "method");
        TransitUiUtils.checkNotNullMessage(headers, "headers");
        TransitUiUtils.checkNotNullMessage(pickDetailsConsumer, "pickDetailsConsumer");

        // The result pairs a status in primary with, when that status is OK, the service config in
        // secondary.
        HiddenTitleBinding result = source.selectConfig();
        MethodDescriptor2 status = (MethodDescriptor2) result.primary;

        // Config selection failed: report the failure on the call's executor and use a no-op call.
        if (!status.isOk()) {
            MethodDescriptor2 updatedStatus = StatusUtils.sanitize(status);
            CallFailureTask consumer = new CallFailureTask(this, responseListener, updatedStatus);
            this.executor.execute(consumer);
            this.delegateCall = io.grpc.internal.e.J1;
            return;
        }

        ServiceConfig config = (ServiceConfig) result.secondary;
        // Lookup order is exact full method name, then the service-wide entry, then the default,
        // so a method with no own entry but a service entry gets the service's config.
        MethodConfig methodConfig = (MethodConfig) config.methodConfigsByName.get(method.fullMethodName);

        if (methodConfig == null) {
            methodConfig = (MethodConfig) config.serviceConfigsByName.get(method.serviceName);
        }
        if (methodConfig == null) {
            methodConfig = config.defaultConfig;
        }

        // With no match at any level the options stay unchanged and the call runs without a method
        // config.
        if (methodConfig != null) {
            this.callOptions = this.callOptions.withOption(MethodConfig.KEY, methodConfig);
        }

        // The call is built from the updated options, so the chosen config travels with it.
        this.delegateCall = this.helper.newCall(method, this.callOptions);
        this.delegateCall.start(responseListener, headers);
    }
}
