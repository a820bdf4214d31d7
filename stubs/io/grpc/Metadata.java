// Stand-in for gRPC's io.grpc.Metadata as the recovered InternalMetadata (unnamed.HttpHeaderUtils) reads it: the base64
// encoding of binary header values, the characters a header name may hold, and the key of a trusted ASCII value.
package io.grpc;

import com.google.common.io.BaseEncoding;

import java.util.BitSet;

public final class Metadata {
    /** Base64 without padding, the encoding of binary header values. */
    public static final BaseEncoding BASE64_ENCODING_OMIT_PADDING = BaseEncoding.base64().omitPadding();

    private Metadata() {
    }

    /** A header's key: its name and whether it is a pseudo-header (a name starting with ':'). */
    public abstract static class Key<T> {
        /** The characters a header name may hold: '-', '_', '.', digits and lower-case letters. */
        public static final BitSet VALID_T_CHARS = generateValidTChars();

        public final String name;
        public final boolean pseudo;

        Key(String name, boolean pseudo) {
            this.name = name;
            this.pseudo = pseudo;
        }

        private static BitSet generateValidTChars() {
            BitSet valid = new BitSet(0x7f);
            valid.set('-');
            valid.set('_');
            valid.set('.');
            for (char c = '0'; c <= '9'; c++) {
                valid.set(c);
            }
            for (char c = 'a'; c <= 'z'; c++) {
                valid.set(c);
            }
            return valid;
        }
    }

    /** Turns a header value into ASCII and back without checking the bytes. */
    public interface TrustedAsciiMarshaller<T> {
    }

    /** The key of a value its trusted marshaller turns into ASCII. */
    public static final class TrustedAsciiKey<T> extends Key<T> {
        public final TrustedAsciiMarshaller<T> marshaller;

        public TrustedAsciiKey(String name, boolean pseudo, TrustedAsciiMarshaller<T> marshaller) {
            super(name, pseudo);
            this.marshaller = marshaller;
        }
    }
}
