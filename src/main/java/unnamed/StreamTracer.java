/*
 * Base for stream tracers whose callbacks all do nothing by default. Subclasses override only the
 * events they need. inboundHeadersReceived forwards to inboundHeaders by default, so overriding
 * inboundHeaders alone still sees header arrivals.
 */
package unnamed;

public abstract class StreamTracer {
  /**
   * Static option key made from the NAME_RESOLUTION_DELAYED key name and byte 2. Nothing in this
   * class reads it.
   */
  public static final OptionKey unusedStart =
      new OptionKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", (byte) 2);

  public void outboundHeaders() {}

  public void inboundHeaders() {}

  public void inboundHeadersReceived(HeaderSet headers) {
    inboundHeaders();
  }

  public void outboundMessage(int seqNo) {}

  public void outboundMessageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
  }

  public void inboundTrailers(HeaderSet trailers) {}

  public void outboundWireSize(long bytes) {}

  public void outboundUncompressedSize(long bytes) {}

  public void streamStarted() {}

  public void inboundMessage(int seqNo) {}

  public void inboundMessageRead(int seqNo, long optionalWireSize, long optionalUncompressedSize) {}

  public void inboundWireSize(long bytes) {}

  public void inboundUncompressedSize(long bytes) {}

  public void streamReady() {}

  public void addLabel(String label) {}

  public void addOptionalLabel(String key, String value) {}

  public void streamClosed(CallStatus status) {}

  public void streamCreated(StreamAttributes attributes, HeaderSet headers) {}
}
