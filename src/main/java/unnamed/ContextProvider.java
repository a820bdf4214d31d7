/*
 * Lazily supplies a coroutine-context value for an HTTP engine, chosen by kind. Kind 0 returns the
 * shared IO dispatcher. Any other kind builds a fresh context from a new job, the owner's lazily
 * created dispatcher and a fixed name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {
    public final byte kind;
    public final HttpEngineBase owner;

    public ContextProvider(HttpEngineBase owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        HttpEngineBase owner = this.owner;
        switch(kind) {
            case 0: {
                ((io.ktor.client.engine.okhttp.a)owner).d_2.getClass();
                CoroutineDispatcherBase dispatcher = DispatcherRegistry.io;
                return IoDispatcher.instance;
            }
            default: {
                // A new job is built on every call, so each invocation yields a separate context.
                ContextJob job = new ContextJob(null);
                ContextHandler handler = ContextHandler.defaultHandler;
                return ContextUtils.combine(new ContextElement(handler, (byte) 0), job).plus(((ContextPart)owner.lazyDispatcher.getValue()))
                        .plus(new ContextName("ktor-okhttp-context"));
            }
        }
    }
}
