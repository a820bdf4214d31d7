/*
 * Prints and parses a year-like field as two digits around a pivot year. Printing writes the
 * absolute value modulo 100, zero-padded, or two U+FFFD characters when the field is unsupported
 * or throws. Parsing maps two plain digits into the hundred-year window that starts 50 years
 * before the pivot. When signed is set, any sign or a digit run other than two is stored as the
 * full number. Results go into the bucket as a saved field, and a failure returns the complement
 * of the position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

public final class TwoDigitYearPrinterParser implements DateTimePrinterPart, DateTimeParserPart {
    public final DateTimeFieldType fieldType;
    public final int pivotYear;
    public final boolean signed;

    public TwoDigitYearPrinterParser(DateTimeFieldType fieldType, int pivotYear, boolean signed) {
        this.fieldType = fieldType;
        this.pivotYear = pivotYear;
        this.signed = signed;
    }

    @Override
    public final int estimateParsedLength() {
        // Signed input may carry a sign and extra digits, so four characters are estimated instead
        // of two.
        return this.signed ? 4 : 2;
    }

    @Override
    public final int estimatePrintedLength() {
        return 2;
    }

    @Override
    public final int parseInto(DateParseBucket bucket, CharSequence text, int position) {
        DateChronology chrono = bucket.chrono;
        // limit counts the characters left from position.
        int limit = text.length() - position;
        boolean signed = this.signed;
        DateTimeFieldType fieldType = this.fieldType;
        if (signed) {
            int length = 0;
            boolean hasSignChar = false;
            boolean negative = false;
            while (length < limit) {
                char c = text.charAt(position + length);
                // A sign is accepted only before any digit. A '-' is counted into length so the
                // parsed slice includes it, while a '+' is skipped by advancing position and
                // shrinking limit.
                if (length == 0 && (c == '-' || c == '+')) {
                    negative = c == '-';
                    if (negative) {
                        length++;
                    } else {
                        position++;
                        limit--;
                    }
                    hasSignChar = true;
                    continue;
                }
                if (c < '0' || c > '9') {
                    break;
                }
                length++;
            }
            if (length == 0) {
                // ~position is negative (~5 is -6), so callers can tell a failure from a new
                // position.
                return ~position;
            }
            // Anything but exactly two unsigned digits is parsed as a full number
            if (hasSignChar || length != 2) {
                int newPosition;
                int value;
                // Runs of nine or more characters go through Integer.parseInt; shorter ones are
                // accumulated by hand.
                if (length >= 9) {
                    newPosition = length + position;
                    value = Integer.parseInt(text.subSequence(position, newPosition).toString());
                } else {
                    int start = negative ? position + 1 : position;
                    int next = start + 1;
                    try {
                        value = text.charAt(start) - 48;
                        newPosition = length + position;
                    } catch (StringIndexOutOfBoundsException e) {
                        // A charAt past the end of the text, as for a '-' that ends the input, is
                        // reported as a failure.
                        return ~position;
                    }
                    for (; next < newPosition; next++) {
                        // value << 3 plus value << 1 is value times 10, so the digits "123" build
                        // 1, then 12, then 123.
                        value = text.charAt(next) + ((value << 3) + (value << 1)) - 48;
                    }
                    if (negative) {
                        value = -value;
                    }
                }
                DurationFieldEntry newSavedField = bucket.newSavedField();
                newSavedField.field = fieldType.getField(chrono);
                newSavedField.index = value;
                newSavedField.name = null;
                newSavedField.locale = null;
                return newPosition;
            }
        } else if (Math.min(2, limit) < 2) {
            return ~position;
        }
        char first = text.charAt(position);
        if (first >= '0' && first <= '9') {
            int tens = first - 48;
            char second = text.charAt(position + 1);
            if (second >= '0' && second <= '9') {
                // Tens times ten plus the second digit; "49" gives 49.
                int twoDigits = (tens << 3) + (tens << 1) + second - 48;
                int pivot = this.pivotYear;
                int low = pivot - 50;
                int lowTwoDigits;
                // lowTwoDigits is the last two digits of low, taken as non-negative. For pivot 20,
                // low is -30 and (20 - 49) % 100 + 99 = 70.
                if (low >= 0) {
                    lowTwoDigits = low % 100;
                } else {
                    pivot -= 49;
                    lowTwoDigits = pivot % 100 + 99;
                }
                // Two digits below lowTwoDigits roll into the next century. With pivot 2000, low
                // is 1950 and lowTwoDigits is 50: "49" gives 1950 + 100 - 50 + 49 = 2049, while
                // "50" gives 1950.
                int year = low + (twoDigits < lowTwoDigits ? 100 : 0) - lowTwoDigits + twoDigits;
                DurationFieldEntry newSavedField = bucket.newSavedField();
                newSavedField.field = fieldType.getField(chrono);
                newSavedField.index = year;
                newSavedField.name = null;
                newSavedField.locale = null;
                return position + 2;
            }
            return ~position;
        }
        return ~position;
    }

    @Override
    public final void printTo(Appendable appendable, PartialDateTime partialDateTime, Locale locale) throws IOException {
        DateTimeFieldType dateTimeFieldType = this.fieldType;
        int twoDigits;
        if (partialDateTime.isSupported(dateTimeFieldType)) {
            try {
                int value = partialDateTime.get(dateTimeFieldType);
                // The sign is dropped: -2024 and 2024 both print 24, and 7 prints 07.
                twoDigits = (value < 0 ? -value : value) % 100;
            } catch (RuntimeException e) {
                twoDigits = -1;
            }
        } else {
            twoDigits = -1;
        }
        if (twoDigits < 0) {
            appendable.append('\ufffd').append('\ufffd');
        } else {
            NumberFormatting.appendPaddedInteger(appendable, twoDigits, 2);
        }
    }

    @Override
    public final void printTo(Appendable appendable, long instant, DateChronology chrono, int displayOffset,
            DateTimeZone dateTimeZone, Locale locale) throws IOException {
        // -1 marks a failure and stays in place if the field lookup or get throws.
        int twoDigits = -1;
        try {
            int value = this.fieldType.getField(chrono).get(instant);
            twoDigits = (value < 0 ? -value : value) % 100;
        } catch (RuntimeException e) {
        }
        if (twoDigits < 0) {
            appendable.append('\ufffd').append('\ufffd');
        } else {
            NumberFormatting.appendPaddedInteger(appendable, twoDigits, 2);
        }
    }
}
