/*
 * Represents an XML end-element event. It reports END_ELEMENT as its type and hands location,
 * namespace, local name and prefix unchanged to tjc.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class EndElementEvent extends tjc {
    @Override
    public final EventType a() {
        return EventType.END_ELEMENT;
    }

    public EndElementEvent(akc location, String namespaceUri, String localName, String prefix) {
        super(location, namespaceUri, localName, prefix);
    }
}
