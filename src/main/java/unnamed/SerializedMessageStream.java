package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

/** An {@code InputStream} that serializes a message on demand. */
public final class SerializedMessageStream extends InputStream implements io.grpc.KnownLength {

  public com.google.protobuf.MessageLite message;
  public final com.google.protobuf.Parser serializer;
  public ByteArrayInputStream bufferedStream;

  public SerializedMessageStream(com.google.protobuf.MessageLite message, com.google.protobuf.Parser serializer) {
    this.message = message;
    this.serializer = serializer;
  }

  @Override
  public final int available() {
    com.google.protobuf.MessageLite m = this.message;
    if (m != null) {
      // Before serialization, the reported size is the full message size.
      return m.getSerializedSize();
    } else if (this.bufferedStream != null) {
      return this.bufferedStream.available();
    } else {
      return 0;
    }
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    // Write the data out to the provided byte array if we have a message.
    if (this.message != null) {
      int size = this.message.getSerializedSize();
      // An empty message ends the stream at once with -1 and clears both sources.
      if (size == 0) {
        this.message = null;
        this.bufferedStream = null;
        return -1;
      }
      // When the whole message fits, it is written straight into the caller's array in one call,
      // and the stream is then at EOF.
      if (len >= size) {
        Logger logger = Logger.getLogger(com.google.protobuf.CodedOutputStream.class.getName());
        com.google.protobuf.CodedOutputStream codedOutput = com.google.protobuf.CodedOutputStream.newInstance(b, off, size);
        this.message.writeTo(codedOutput);
        if (codedOutput.spaceLeft() == 0) {
          this.message = null;
          this.bufferedStream = null;
          return size;
        }
        Checks.illegalState("Did not write as much data as expected.");
        return 0;
      } else {
        // Buffer was too small, buffer the whole thing for later.
        this.bufferedStream = new ByteArrayInputStream(this.message.toByteArray());
        this.message = null;
      }
    }
    // Read from the buffer if we have buffered data.
    if (this.bufferedStream != null) {
      return this.bufferedStream.read(b, off, len);
    }
    // We have no message or buffered data and thus EOF.
    return -1;
  }

  @Override
  public final int read() {
    // Buffer message if we have it.
    if (this.message != null) {
      // A single-byte read always buffers the whole message first.
      this.bufferedStream = new ByteArrayInputStream(this.message.toByteArray());
      this.message = null;
    }

    if (this.bufferedStream != null) {
      return this.bufferedStream.read();
    } else {
      return -1;
    }
  }
}
