/*
 * Value object for an HTTP/2 GOAWAY error whose equality, hash and error string all depend only on
 * its gRPC error code.
 */
package unnamed;

import io.grpc.internal.GrpcUtil$Http2Error;

public final class GoAwayFrame implements ErrorStringable {
   public final GrpcUtil$Http2Error errorCode;

   public GoAwayFrame(GrpcUtil$Http2Error errorCode) {
      // A null code becomes INTERNAL_ERROR, so hashCode and toErrorString never see null.
      this.errorCode = errorCode == null ? GrpcUtil$Http2Error.INTERNAL_ERROR : errorCode;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && GoAwayFrame.class == o.getClass()) {
         GoAwayFrame that = (GoAwayFrame)o;
         return this.errorCode == that.errorCode;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.errorCode.hashCode();
   }

   public String toErrorString() {
      return "GOAWAY " + this.errorCode.name();
   }
}
