/*
 * Serializes a kotlinx-datetime LocalDateTime as a single string primitive. serialize writes the
 * value's toString. deserialize reads a string, reshapes it with stripExcessZeros and parses it
 * with java.time.LocalDateTime.parse. Parse failures are rethrown as DateTimeFormatException, so
 * callers see the kotlinx exception type instead of the java.time one.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.LocalDateTime;

public final class LocalDateTimeSerializer implements KSerializer {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    public static final SerialDescriptor descriptor = PrimitiveDescriptorFactory.create("kotlinx.datetime.LocalDateTime", ByteTypeTag.variantNine);

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(PrimitiveDecoder PrimitiveDecoder) {
        PrimitiveDecoder.getClass();
        LocalDateTime.Companion.getClass();
        String value = PrimitiveDecoder.readString();
        DateTimeFormat DefaultDateTimeFormats = DateTimeFormats.DEFAULT;
        value.getClass();
        DefaultDateTimeFormats.getClass();
        try {
            String text = value.toString();
            // The string passes through stripExcessZeros with 12 before java.time's ISO-8601
            // parse.
            java.time.LocalDateTime parse = java.time.LocalDateTime.parse(TypefaceCreator.stripExcessZeros(12, text.toString()));
            return new LocalDateTime(parse);
        } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
        }
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder Encoder, Object obj) {
        LocalDateTime localDateTime = (LocalDateTime) obj;
        Encoder.getClass();
        localDateTime.getClass();
        Encoder.E(localDateTime.toString());
    }
}
