// Stand-in for Google datatransport runtime's EncodedPayload: an event's bytes with their encoding.
package unnamed;

public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
