/*
 * Serializes kotlin.Unit through an rl3 built from the type name and Unit.INSTANCE. getDescriptor
 * and serialize pass straight through; deserialize lets the delegate consume its input but always
 * returns Unit.INSTANCE. One shared instance serves every caller.
 */
package unnamed;

import kotlin.Unit;

/**
 * Serializer for [kotlin.Unit].
 */
public final class UnitSerializer implements ex5 {
	/** Shared instance */
	public static final UnitSerializer instance = new UnitSerializer();
	
    public final rl3 delegate = new rl3("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final kx9 getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(final pj3 encoder, final Object value) {
        Unit unitValue = (Unit) value;
        // These getClass calls throw NullPointerException for a null encoder or value before the
        // delegate is reached.
        encoder.getClass();
        unitValue.getClass();
        this.delegate.serialize(encoder, unitValue);
    }

    @Override
    public final Object deserialize(final dq2 decoder) {
        // Whatever the delegate decodes is dropped, and Unit.INSTANCE is always returned.
        decoder.getClass();
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }
}
