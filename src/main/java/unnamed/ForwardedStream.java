package unnamed;

/**
 * The real stream a delayed stream hands its settings and calls to once it exists.
 */
public interface ForwardedStream {
    void setStreamListener(StreamEventListener listener);

    void setTransportHost(ClientTransportHost host);

    void setDeadline(Deadline deadline);

    void setMessageStream(SerializedMessageStream stream);

    void cancel(MethodDescriptor2 reason);
}
