/*
 * Holds one shared entry schema with STRING keys and MESSAGE values whose default comes from
 * DefaultInstance.getDefault().
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class MapEntryDefaults {
    public static final SchemaInfo entrySchema = new SchemaInfo(WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, DefaultInstance.getDefault());
}
