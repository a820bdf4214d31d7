/*
 * Conversation part wrapping an IOException, with equality, hashing and text based on that
 * exception.
 */
package unnamed;

import java.io.IOException;

public final class NetworkError extends ConversationPart {
   public final IOException error;

   public NetworkError(IOException error) {
      super(0);
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkError)) {
         return false;
      } else {
         NetworkError networkError = (NetworkError)other;
         return ObjectUtils.areEqual(this.error, networkError.error);
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null error; equals compares the two exceptions through
      // ObjectUtils.areEqual.
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "NetworkError(error=" + this.error + ")";
   }
}
