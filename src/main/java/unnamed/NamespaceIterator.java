/*
 * Iterates over a NamespaceContext2 by index, from 0 up to the size the context reports at each
 * hasNext call. Each node from next keeps its index and looks up its prefix and URI only when
 * asked. So a node reflects the context as it is at that moment.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a namespace context's pairs in order. Each node reads its prefix and URI from the context
 * at its own position.
 */
public final class NamespaceIterator implements Iterator<XmlNamespaceNode> {
    public final NamespaceContext2 context;
    public final byte kind;
    public int position;

    public NamespaceIterator(NamespaceContext2 context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.context.size();
    }

    @Override
    public XmlNamespaceNode next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index is read before the increment, so the first node reads position 0. The local
        // copy gives the anonymous node a fixed value to capture.
        final int index = this.position++;
        final NamespaceContext2 context = this.context;
        return new XmlNamespaceNode() {
            @Override
            public String getPrefix() {
                return context.prefixAt(index);
            }

            @Override
            public String getNamespaceURI() {
                return context.uriAt(index);
            }
        };
    }
}
