/*
 * Declares a sink that writes ints and headers, can be toggled, configured, flushed and closed.
 */
package unnamed;

public interface EncodingSink {
    EncodingSink setEnabled(boolean z);

    void writeInt(int i);

    void writeHeaders(SerializedMessageStream serializedMessageStream);

    EncodingSink withSettings(ClientStreamListener clientStreamListener);

    boolean isClosed();

    void flush();

    void close();
}
