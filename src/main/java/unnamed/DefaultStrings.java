/*
 * Shares a single map-entry metadata constant whose key and value are both typed as protobuf
 * strings.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class DefaultStrings {
   public static final MapEntryMetadata EMPTY = new MapEntryMetadata(
      WireFormat.FieldType.STRING, WireFormat.FieldType.STRING, ""
   );
}
