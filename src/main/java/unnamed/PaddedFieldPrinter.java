/*
 * Prints one Joda-Time field as a number padded to padWidth, read either from a partial date-time
 * or from an instant through a chronology. When the partial lacks the field, or reading the field
 * throws a RuntimeException, the unknown-value output for padWidth is written instead, so bad
 * field values do not abort printing.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

public class PaddedFieldPrinter extends FieldPrinterBase {
   public final int padWidth;

   public PaddedFieldPrinter(DateTimeFieldType fieldType, int maxDigits, boolean signed, int padWidth) {
      super(fieldType, maxDigits, signed);
      this.padWidth = padWidth;
   }

   @Override
   public final int estimatePrintedLength() {
      // The length estimate is the maximum digit count, not padWidth.
      return maxDigits;
   }

   @Override
   public final void printTo(Appendable appendable, PartialDateTime partial, Locale locale) throws IOException {
      DateTimeFieldType fieldType = this.fieldType;
      int padWidth = this.padWidth;
      if (partial.isSupported(fieldType)) {
         try {
            PaddingUtils.appendPadded(appendable, partial.get(fieldType), padWidth);
         } catch (RuntimeException e) {
            FormatterHelper.appendUnknown(appendable, padWidth);
         }
      } else {
         FormatterHelper.appendUnknown(appendable, padWidth);
      }
   }

   @Override
   public final void printTo(Appendable appendable, long instant, ChronologyRef chronology, int offset, DateTimeZone zone, Locale locale) throws IOException {
      int padWidth = this.padWidth;

      try {
         // There is no support check here, unlike the partial version: any RuntimeException while
         // getting or reading the field falls through to the unknown-value output.
         PaddingUtils.appendPadded(appendable, fieldType.getField(chronology).get(instant), padWidth);
      } catch (RuntimeException e) {
         FormatterHelper.appendUnknown(appendable, padWidth);
      }
   }
}
