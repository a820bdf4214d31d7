/*
 * Edits a message that holds a string-keyed map. Lookups read the current instance directly, while
 * every write first calls copyOnWrite and then changes the mutable map.
 */
package unnamed;

import java.util.Map;

public final class MapFieldBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public MapFieldBuilder(com.google.protobuf.n nVar) {
        super(nVar);
    }

    public final boolean containsKey(String str) {
        // A null key fails here with NullPointerException before the lookup; putMapEntry checks
        // its key and value the same way.
        str.getClass();
        return ((MapMessage) this.instance).getMap().containsKey(str);
    }

    public final void putAllMapEntries(Map map) {
        copyOnWrite();
        ((MapMessage) this.instance).getMutableMap().putAll(map);
    }

    public final void putMapEntry(String str, MessageFactory messageFactory) {
        str.getClass();
        messageFactory.getClass();
        copyOnWrite();
        ((MapMessage) this.instance).getMutableMap().put(str, messageFactory);
    }

    public final void removeMapEntry(String str) {
        copyOnWrite();
        ((MapMessage) this.instance).getMutableMap().remove(str);
    }
}
