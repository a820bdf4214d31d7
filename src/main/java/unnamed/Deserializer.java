package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads one value back from a {@link PrimitiveDecoder}; the descriptor tells the structure it reads.
 */
public interface Deserializer {
    Object deserialize(PrimitiveDecoder decoder);

    SerialDescriptor getDescriptor();
}
