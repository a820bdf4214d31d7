package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The byte sets of URL component encoding: the letters and digits that always stay as they are, and
 * the reserved and mark characters a component may also keep. Any other byte is percent-encoded.
 */
public final class UrlEncoding {
    public static final Set<Byte> UNRESERVED = new HashSet<>();
    public static final Set<Byte> SAFE_EXTRA = new HashSet<>();
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            UNRESERVED.add((byte) c);
            UNRESERVED.add((byte) Character.toUpperCase(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            UNRESERVED.add((byte) c);
        }
        for (char c : ":/?#[]@!$&'()*,;=-._~+".toCharArray()) {
            SAFE_EXTRA.add((byte) c);
        }
    }

    private UrlEncoding() {
    }

    /** The byte as "%" and two upper-case hex digits: 0x20 gives "%20", -1 (0xFF) gives "%FF". */
    public static String percentEncode(byte value) {
        int b = value & 0xFF;
        return new String(new char[]{'%', HEX_DIGITS[b >> 4], HEX_DIGITS[b & 0xF]});
    }
}
