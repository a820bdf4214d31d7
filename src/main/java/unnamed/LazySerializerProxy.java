/*
 * A singleton serializer that forwards descriptor, serializer and deserializer lookups to a
 * SealedSerializer built lazily by DefaultProviderSupplier.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public final class LazySerializerProxy
		extends PolymorphicSerializerBase
{

	public static final LazySerializerProxy INSTANCE = new LazySerializerProxy();

	// The delegate serializer is created on first use.
	public static final Lazy serializer =
			kotlin.LazyKt.lazy(
					LazyThreadSafetyMode.PUBLICATION,
					new DefaultProviderSupplier( (byte) 28 )
			);

	@Override
	public final DecodingStrategy findDeserializer( Drawable2 decoder, String klassName )
	{

		// In PUBLICATION mode, concurrent first calls may each run the supplier, but every caller
		// gets the single value stored first. The cast throws if that value is not a
		// SealedSerializer.
		return ( (SealedSerializer) serializer.getValue() ).findDeserializer( decoder, klassName );
	}

	@Override
	public final tx9 findSerializer( pj3 encoder, Object value )
	{

		return ( (SealedSerializer) serializer.getValue() ).findSerializer( encoder, (PolymorphicValue) value );
	}

	@Override
	public final SerialDescriptor getDescriptor()
	{

		return ( (SealedSerializer) serializer.getValue() ).getDescriptor();
	}
}
