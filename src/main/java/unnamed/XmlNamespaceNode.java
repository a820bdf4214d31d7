/*
 * Namespace binding exposing a prefix and a URI, with a shared DEFAULT companion.
 */
package unnamed;

public interface XmlNamespaceNode {
    public static final XmlNamespaceNodeCompanion DEFAULT = XmlNamespaceNodeCompanion.INSTANCE;

    public String getPrefix();
    public String getNamespaceURI();
}
