/*
 * Parses and prints one fixed character as a date format element. Parsing accepts it in either
 * case, and printing appends it whatever date, zone or locale is given.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public final class CharacterLiteral implements TextPrinter, TextParser {
    public final char literal;

    public CharacterLiteral(char literal) {
        this.literal = literal;
    }

    @Override
    public final int estimateParsedLength() {
        return 1;
    }

    @Override
    public final int estimatePrintedLength() {
        return 1;
    }

    @Override
    public final int parseInto(DateParseBucket bucket, CharSequence text, int position) {
        // Failure returns ~position, a negative value that still encodes where parsing stopped:
        // position 3 gives -4, and running out of text fails the same way.
        if (position >= text.length()) return ~position;
        char c = text.charAt(position);
        if (c != literal) {
            char upper = Character.toUpperCase(c);
            char literalUpper = Character.toUpperCase(literal);
            // Also comparing the lowercase forms of the uppercased chars catches characters whose
            // case mappings are not one-to-one.
            if (upper != literalUpper &&
                Character.toLowerCase(upper) != Character.toLowerCase(literalUpper)) {
                return ~position;
            }
        }
        return position + 1;
    }

    @Override
    public final void printTo(Appendable buffer, PartialDateTime partial, Locale locale) throws IOException {
        buffer.append(literal);
    }

    @Override
    public final void printTo(Appendable buffer, long instant, CalendarSystem contextDate, int childMillis, DateTimeZone zone, Locale locale) throws IOException {
        buffer.append(literal);
    }
}
