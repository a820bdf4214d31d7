/*
 * Immutable lifecycle event that records when the app came to the foreground. Its only state is
 * the timestamp, and equality, hashing and the text form all derive from that one field.
 */
package unnamed;

public final class AppEnteredForegroundEvent extends AppLifecycleEvent {
   public final long timestamp;

   public AppEnteredForegroundEvent(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppEnteredForegroundEvent)) {
         return false;
      } else {
         AppEnteredForegroundEvent event = (AppEnteredForegroundEvent)other;
         // Two events are equal exactly when their timestamps match, which agrees with hashCode
         // hashing the same long.
         return this.timestamp == event.timestamp;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AppEnteredForeground(timestamp=");
      return HashCombiner2.appendAndBuild(builder, this.timestamp, ')');
   }
}
