/*
 * Serializes a year and month as a single string: writing uses the value's toString, and reading
 * parses with the default format through java.time or with another format's own parse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.YearMonth;

public final class YearMonthSerializer implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    /**
     * Describes the value as one primitive string named after kotlinx.datetime.YearMonth.
     */
    public static final PrimitiveSerialDescriptor descriptor = PrimitiveDescriptorFactory.newDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        YearMonth month = (YearMonth) value;
        // Writes YearMonth.toString as one string value.
        encoder.encode(month.toString());
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        String text = decoder.readString();
        LazyValue defaultFormat = YearMonthFormats.DEFAULT_FORMAT;
        ParsableFormat format = (ParsableFormat) defaultFormat.getValue();
        // The default format is parsed directly through java.time
        if (format == (ParsableFormat) defaultFormat.getValue()) {
            try {
                String isoText = text.toString();
                // The text is first passed through DateStrings.normalize before java.time parses
                // it.
                java.time.YearMonth month = java.time.YearMonth.parse(DateStrings.normalize(3, isoText.toString()));
                return new YearMonth(month);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatException(e);
            }
        }
        return (YearMonth) format.parse(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
