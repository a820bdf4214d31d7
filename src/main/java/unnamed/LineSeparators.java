/*
 * Shared line constants built once at class load: splitters on CRLF and on LF, and a separator
 * that joins with LF.
 */
package unnamed;

public abstract class LineSeparators {

    public static final Delimiter crlfSplitter
            = Delimiter.of("\r\n");
    public static final Delimiter newlineSplitter
            = Delimiter.of("\n");
    public static final LiteralSeparator newlineSeparator
            = new LiteralSeparator("\n");
}
