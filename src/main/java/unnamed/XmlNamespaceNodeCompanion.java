package unnamed;

/**
 * The companion of XmlNamespaceNode, which XmlNamespaceNode.DEFAULT holds: a single instance with no
 * state of its own.
 */
public final class XmlNamespaceNodeCompanion {
    public static final XmlNamespaceNodeCompanion INSTANCE = new XmlNamespaceNodeCompanion();

    private XmlNamespaceNodeCompanion() {
    }
}
