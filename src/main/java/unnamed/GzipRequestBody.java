/*
 * Wraps another request body so that its bytes pass through a CompressingSink on the way to the
 * outgoing sink. The inner body's content type is kept.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipRequestBody extends RequestBody {
   public final RequestBody body;

   public GzipRequestBody(RequestBody body) {
      this.body = body;
   }

   // The length is unknown once the body is compressed
   @Override
   public final long contentLength() {
      return -1L;
   }

   @Override
   public final MediaType contentType() {
      return this.body.contentType();
   }

   @Override
   public final void writeTo(ByteSink sink) {
      // The inner body writes into bufferingSink, which feeds compressingSink, which wraps the
      // given sink. Closing bufferingSink after the write ends that chain; writeTo does no other
      // finishing.
      CompressingSink compressingSink = new CompressingSink(sink);
      BufferingSink bufferingSink = new BufferingSink(compressingSink);
      this.body.writeTo(bufferingSink);
      bufferingSink.close();
   }
}
