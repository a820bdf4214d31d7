/*
 * Three PrintSubject operations: compute a length, parse from a position, and print into a
 * StringBuffer.
 */
package unnamed;

public interface StringBufferPrinter {
  int calculatePrintedLength(PrintSubject subject);

  int parseInto(PrintSubject subject, int position);

  void printTo(StringBuffer buffer, PrintSubject subject);
}
