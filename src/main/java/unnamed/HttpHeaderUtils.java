package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HttpHeaderUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final uh0 DEFAULT_PARSER = u67.e;

    public static r67 parseHeaderName(String value, qk5 start) {
        // A leading ':' marks the name as pseudo. The isEmpty check keeps charAt from throwing on
        // "".
        boolean pseudo = !value.isEmpty() && value.charAt(0) == ':';
        BitSet token = p67.d;
        return new r67(value, pseudo, start);
    }
}
