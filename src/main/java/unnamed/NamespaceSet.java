package unnamed;

import javax.xml.namespace.NamespaceContext;

/**
 * A namespace context whose prefix and URI pairs can be walked, and which gives a copy that no
 * longer changes.
 */
public interface NamespaceSet extends NamespaceContext, Iterable {
    NamespaceSet freeze();
}
