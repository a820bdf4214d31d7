/*
 * Wraps an okhttp ResponseBody so that reads go through a ForwardingReadableSource over the
 * upstream source, which is given this body and buffered once at construction. Length, content
 * type and close are passed to the upstream body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
   public IOException ioError;
   public final ResponseBody upstream;
   public final BufferedReadableSource bufferedSource;

   public ProgressResponseBody(ResponseBody upstream) {
      this.upstream = upstream;
      ForwardingReadableSource forwarding = new ForwardingReadableSource(this, upstream.source());
      this.bufferedSource = new BufferedReadableSource(forwarding);
   }

   @Override
   public final long contentLength() {
      return this.upstream.contentLength();
   }

   @Override
   public final void close() {
      this.upstream.close();
   }

   @Override
   public final MediaType contentType() {
      return this.upstream.contentType();
   }

   /**
    * Returns the same buffered instance on every call, so successive readers share its position
    * and buffered bytes.
    */
   @Override
   public final ReadableSource source() {
      return this.bufferedSource;
   }
}
