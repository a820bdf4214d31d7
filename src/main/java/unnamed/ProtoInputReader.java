/*
 * Abstract reader of protobuf strings and bytes, plus a factory that builds a coded input stream
 * over a slice of a byte array.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class ProtoInputReader {
    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    /**
     * Constructs the stream from the array, offset, length and flag, then calls e with the length.
     * An InvalidProtocolBufferException from that call goes to ProtoLog.rethrow, and null is
     * returned only if rethrow returns normally.
     */
    public static com.google.crypto.tink.shaded.protobuf.c newInstance(byte[] bArr, int i, int i2, boolean z) {
        com.google.crypto.tink.shaded.protobuf.c codedInputStream = new com.google.crypto.tink.shaded.protobuf.c(bArr, i, i2, z);
        try {
            codedInputStream.e(i2);
            return codedInputStream;
        } catch (InvalidProtocolBufferException e) {
            ProtoLog.rethrow(e);
            return null;
        }
    }
}
