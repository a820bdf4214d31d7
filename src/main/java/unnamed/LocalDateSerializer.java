/*
 * Converts kotlinx LocalDate values to and from strings: serialize writes the value's toString(),
 * and deserialize reads a string and parses it, taking a java.time path when the lazily loaded
 * format is the default one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.LocalDate;

public final class LocalDateSerializer implements KSerializer {

    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR =
            PrimitiveDescriptorFactory.create("kotlinx.datetime.LocalDate", ByteTypeTag.variantNine);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalDate localDate = (LocalDate) value;
        // The getClass() calls act only as null checks, throwing NullPointerException before
        // anything is encoded.
        encoder.getClass();
        localDate.getClass();
        String localDateString = localDate.toString();
        encoder.encodeString(localDateString);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        LocalDate.Companion localDateFactory = LocalDate.Companion;
        String text = decoder.decodeString();
        int formatFlags = DateFormatDefaults.flags;
        LazyValue defaultFormat = DateFormats.defaultFormat;
        ParsingFormat format = (ParsingFormat) defaultFormat.getValue();
        localDateFactory.getClass();
        text.getClass();
        format.getClass();
        // Fast path for the default format: parse with java.time
        if (format == (ParsingFormat) defaultFormat.getValue()) {
            try {
                String text2 = text.toString();
                text2.getClass();
                java.time.LocalDate localDate =
                        java.time.LocalDate.parse(TypefaceCreator.stripExcessZeros(6, text2.toString()));
                return new LocalDate(localDate);
            } catch (DateTimeParseException exception) {
                throw new DateTimeFormatException(exception);
            }
        }
        // Any other format parses through its own parse method, and the result is cast to
        // LocalDate.
        return (LocalDate) format.parse(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
