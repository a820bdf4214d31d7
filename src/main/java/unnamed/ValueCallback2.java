/*
 * Function reference bound to an event source. Invoking it passes the event to the ValueCallback2
 * held in the source's lazy handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ValueCallback2 extends FunctionReferenceBase implements ObjectConsumer {
    public final EventSource owner;

    public ValueCallback2(EventSource owner) {
        this.owner = owner;
    }

    @Override
    public final CallableOwner getOwnerRef() {
        // The owner reference and the declaration container are both the event source.
        return this.owner;
    }

    @Override
    public final DeclarationContainer getContainer() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object event) {
        ((ValueCallback2)this.owner.handler.getValue()).call(event);
        return Unit.INSTANCE;
    }
}
