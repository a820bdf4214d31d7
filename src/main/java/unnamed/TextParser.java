/*
 * Contract for parsers that read text from a given position into a DateParseBucket, and that
 * report an estimated parsed length.
 */
package unnamed;

public interface TextParser {

    int parseInto(DateParseBucket bucket, CharSequence text, int position);

    int estimateParsedLength();

}
