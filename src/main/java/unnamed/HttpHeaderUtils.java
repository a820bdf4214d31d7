/*
 * Provides gRPC metadata helpers: the US-ASCII charset, the padding-free Base64 encoding from
 * io.grpc.Metadata, and a factory for trusted ASCII keys.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HttpHeaderUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final com.google.common.io.BaseEncoding DEFAULT_PARSER = io.grpc.Metadata.BASE64_ENCODING_OMIT_PADDING;

    public static io.grpc.Metadata.TrustedAsciiKey parseHeaderName(String value, io.grpc.Metadata.TrustedAsciiMarshaller start) {
        // pseudo is true only for a non-empty name that starts with ':', such as ":path". An empty
        // name gives false instead of failing on charAt(0).
        boolean pseudo = !value.isEmpty() && value.charAt(0) == ':';
        BitSet token = io.grpc.Metadata.Key.VALID_T_CHARS;
        return new io.grpc.Metadata.TrustedAsciiKey(value, pseudo, start);
    }
}
