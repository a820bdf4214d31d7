/*
 * Holds shared Charset constants, each looked up by name once when the class initializes, so
 * callers reuse the same instances.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset UTF_8;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset ISO_8859_1;
    public static volatile Charset fallbackCharset;
    public static volatile Charset defaultCharset;
    static {
        Charset forName = Charset.forName("UTF-8");
        // getClass() throws NullPointerException if a lookup ever returned null, so no constant
        // field ends up null.
        forName.getClass();
        UTF_8 = forName;
        Charset forName2 = Charset.forName("UTF-16");
        forName2.getClass();
        Charset forName3 = Charset.forName("UTF-16BE");
        forName3.getClass();
        UTF_16BE = forName3;
        Charset forName4 = Charset.forName("UTF-16LE");
        forName4.getClass();
        UTF_16LE = forName4;
        Charset forName5 = Charset.forName("US-ASCII");
        forName5.getClass();
        Charset forName6 = Charset.forName("ISO-8859-1");
        forName6.getClass();
        ISO_8859_1 = forName6;
    }

}
