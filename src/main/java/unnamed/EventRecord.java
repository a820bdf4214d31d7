/*
 * Immutable value that pairs a one-byte event type with a timestamp, with equality, hashing and
 * text all built from both fields.
 */
package unnamed;

public final class EventRecord {
   public final byte eventType;
   public final long eventTimestamp;

   public EventRecord(int eventType, long eventTimestamp) {
      // The int is narrowed to a byte, so 300 is stored as 44 and compares equal to a record built
      // with 44.
      this.eventType = (byte)eventType;
      this.eventTimestamp = eventTimestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         boolean same;
         if (other instanceof EventRecord) {
            EventRecord record = (EventRecord)other;
            same = this.eventType == record.eventType && this.eventTimestamp == record.eventTimestamp;
         } else {
            same = false;
         }
         return same;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      long timestamp = this.eventTimestamp;
      // The timestamp's high and low 32 bits are XORed into the hash, so 0x100000005 folds to 4.
      return (this.eventType ^ 1000003) * 1000003 ^ (int)(timestamp ^ timestamp >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventRecord{eventType=");
      builder.append(this.eventType);
      builder.append(", eventTimestamp=");
      return BoolHashing.appendWithSuffix(this.eventTimestamp, "}", builder);
   }
}
