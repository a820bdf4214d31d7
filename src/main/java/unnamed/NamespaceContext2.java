/*
 * Immutable XML namespace context backed by one flat array that holds one pair per declared
 * namespace, with the prefix at even and the URI at odd positions. Lookups first answer the fixed
 * xml, xmlns and empty-namespace bindings. They then scan pairs from last to first, so a later
 * declaration of the same prefix or URI wins. freeze returns the same object, equality and hash
 * compare array contents, and serialization goes through NamespaceListSerializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@kotlinx.serialization.Serializable(with = NamespaceListSerializer.class)
public final class NamespaceContext2 implements NamespaceSet {
    public static final NamespaceContextCompanion Companion = new NamespaceContextCompanion();
    public final String[] prefixesAndUris;
    /**
     * Pair n's URI sits at 2n+1. An out-of-range n is passed to IllegalStateLogger.error, after
     * which null is returned.
     */
    public final String uriAt(final int n) {
        try {
            return this.prefixesAndUris[n * 2 + 1];
        }
        catch (final IndexOutOfBoundsException ex) {
            IllegalStateLogger.error(BoolHashing.prefixed(n, "Index out of range: "));
            return null;
        }
    }

    public final String prefixAt(final int n) {
        try {
            // Pair n's prefix sits at 2n; for example, n=1 reads index 2.
            return this.prefixesAndUris[n * 2];
        }
        catch (final IndexOutOfBoundsException ex) {
            IllegalStateLogger.error(BoolHashing.prefixed(n, "Index out of range: "));
            return null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof NamespaceContext2 && Arrays.equals(this.prefixesAndUris, ((NamespaceContext2)other).prefixesAndUris));
    }

    @Override
    public NamespaceContext2 freeze() {
        return this;
    }

    @Override
    public final String getNamespaceURI(final String prefix) {
        prefix.getClass();
        // Reserved prefixes resolve to their fixed namespace URIs without looking at the stored
        // pairs.
        switch (prefix) {
            case "xml": {
                return "http://www.w3.org/XML/1998/namespace";
            }
            case "xmlns": {
                return "http://www.w3.org/2000/xmlns/";
            }
        }
        // Scans from the last pair backwards, so with pairs (a,u1),(a,u2) the prefix a resolves to
        // u2. An unknown prefix gives null.
        int i = this.size() - 1;
        while (i >= 0) {
            if (bm5.m(this.prefixAt(i), prefix)) {
                return this.uriAt(i);
            }
            else {
                --i;
            }
        }
        return null;
    }

    @Override
    public final String getPrefix(final String namespace) {
        namespace.getClass();
        switch (namespace) {
            case "http://www.w3.org/XML/1998/namespace": {
                return "xml";
            }
            case "http://www.w3.org/2000/xmlns/": {
                return "xmlns";
            }
            // The empty namespace maps to the empty prefix before any stored pair is checked.
            case "": {
                return "";
            }
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (bm5.m(this.uriAt(i), namespace)) {
                return this.prefixAt(i);
            }
        }
        return null;
    }

    @Override
    public final Iterator getPrefixes(final String uri) {
        uri.getClass();
        switch (uri) {
            case "http://www.w3.org/XML/1998/namespace": {
                return CollectionsUtil.asSequence(new String[]{ "xml" }).iterator();
            }
            case "http://www.w3.org/2000/xmlns/": {
                return CollectionsUtil.asSequence(new String[]{ "xmlns" }).iterator();
            }
            case "": {
                return CollectionsUtil.asSequence(new String[]{ "" }).iterator();
            }
        }
        // Builds the range 0 until size; for size 3 that is 0,1,2. Reversing it matches the
        // last-wins order of the other lookups.
        final kotlin.ranges.IntProgression indices = kotlin.ranges.RangesKt.until(0, this.size());
        indices.getClass();
        // Iterates the indices from last to first
        final kotlin.ranges.IntProgression reversed = kotlin.ranges.IntProgression.Companion.fromClosedRange(indices.getLast(), indices.getFirst(), -indices.getStep());
        // Filters indices with SwitchLambda2 and maps each kept index with LambdaDispatcher. Both
        // run lazily, only as the returned iterator advances.
        return kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(reversed), (kotlin.jvm.functions.Function1) new SwitchLambda2(this, uri, (byte) 22)), new LambdaDispatcher(this, (byte) 27)).iterator();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.prefixesAndUris);
    }

    public final int size() {
        return this.prefixesAndUris.length / 2;
    }

    @Override
    public Iterator iterator() {
        return new NamespaceIterator(this, (byte) 4);
    }

    public NamespaceContext2(final List list) {
        list.getClass();
        // Uses two slots per node, prefix then URI, so the list [n0,n1] becomes [p0,u0,p1,u1].
        final int n = list.size() * 2;
        final String[] prefixesAndUris = new String[n];
        for (int i = 0; i < n; ++i) {
            // i/2 picks the node and i%2 picks whether the prefix or the URI is stored.
            final String prefix = (i % 2 == 0) ? ((XmlNamespaceNode) list.get(i / 2)).getPrefix() : ((XmlNamespaceNode) list.get(i / 2)).getNamespaceURI();
            prefixesAndUris[i] = prefix;
        }
        this.prefixesAndUris = prefixesAndUris;
    }
}
