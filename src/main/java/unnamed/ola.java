package unnamed;

/**
 * The stream that an AttributedElementWriter extends (gRPC's Stream, under its obfuscated name):
 * the members that ForwardingAudioSink passes through to its delegate.
 */
public interface ola {
    void reset();

    void setTiming(SerializedMessageStream reference);

    void setBufferSize(int maxCapacity);

    void flush2();

    void flush();

    void setSource(ClientStreamListener target);

    void setMuted(boolean muted);

    boolean isReady();
}
