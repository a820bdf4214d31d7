/*
 * Collects a JSON object from writes that alternate between key and value. A primitive node in key
 * position has its content kept as the pending key, and the next node is stored under it in the
 * LinkedHashMap content, in insertion order. Object or array nodes in key position throw.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapTreeWriter extends TreeWriter {
    public String tag;
    /**
     * True while the next write is a key; it flips after every accepted write.
     */
    public boolean expectingKey = true;

    public MapTreeWriter(JsonFormat jsonFormat, UnaryCallback unaryCallback, byte b) {
        super(jsonFormat, unaryCallback, b);
    }

    @Override
    public final JsonNode createObject() {
        return new JsonObjectNode((LinkedHashMap) this.content);
    }

    @Override
    public final void writeValue(JsonNode jsonNode, String str) {
        // The str argument is only null-checked; the key comes from the previous node.
        str.getClass();
        jsonNode.getClass();
        if (this.expectingKey) {
            if (jsonNode instanceof JsonPrimitiveNode) {
                this.tag = ((JsonPrimitiveNode) jsonNode).getContent();
                this.expectingKey = false;
                return;
            } else if (jsonNode instanceof JsonObjectNode) {
                throw ArrayUtil.invalidKeyKind(ObjectKind.descriptor);
            } else if (jsonNode instanceof JsonArrayNode) {
                throw ArrayUtil.invalidKeyKind(ArrayKind.descriptor);
            } else {
                ErrorUtil.throwNoBranch();
                return;
            }
        }
        // A repeated key replaces the earlier value but keeps its original position in the map.
        Map map = (LinkedHashMap) this.content;
        String str2 = this.tag;
        if (str2 != null) {
            map.put(str2, jsonNode);
            this.expectingKey = true;
            return;
        }
        // Reached when the pending key is null.
        KotlinChecks.throwUninitialized("tag");
        throw null;
    }
}
