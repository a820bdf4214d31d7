/*
 * XML event that renders as name - "value" (location), with an empty location when none is set.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class XmlEventInfo extends XmlEventBase {
    public XmlEventInfo(XmlLocation xmlLocation, EventType eventType, String str) {
        super(xmlLocation, eventType, str);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.elementName + " - \"" + this.value + "\" (");
        Object obj = this.location;
        // A null location prints nothing between the parentheses, for example item - "x" ().
        if (obj == null) {
            obj = "";
        }
        return StringConcat.appendWithChar(sb, obj, ')');
    }
}
