package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Broadphase cache of the physics world: the items added to it (fixture endpoints or bodies), each
 * with its bounds, and the pairs of endpoints of different bodies whose bounds overlap.
 */
public final class ContactCache {
    public final Object filter;
    public final Object boundsSource;
    public final Object expansion;
    public final LinkedHashMap endpointMap = new LinkedHashMap();
    public final ArrayList pairs = new ArrayList();
    public boolean enabled;

    public ContactCache(Object filter, Object boundsSource, Object expansion) {
        this.filter = filter;
        this.boundsSource = boundsSource;
        this.expansion = expansion;
    }

    public void add(Object item) {
        this.endpointMap.put(item, new BoundingBox());
    }

    /** Forgets the pairs of the last pass. */
    public void clear() {
        this.pairs.clear();
    }

    /** Ends a pass: the pairs found are no longer needed. */
    public void commit() {
        this.pairs.clear();
    }

    /** An endpoint of a disabled body takes part in no pair. */
    public boolean isIgnored(ContactEndpoint endpoint) {
        return !endpoint.getBody().enabled;
    }

    /** No pair is let through past the ignore check. */
    public boolean shouldSkipPair(ContactEndpoint first, ContactEndpoint second) {
        return false;
    }

    /** Updates every endpoint's bounds and iterates the pairs of endpoints of different bodies that overlap. */
    public Iterator iterator() {
        this.pairs.clear();
        ArrayList endpoints = new ArrayList();
        for (Object item : this.endpointMap.keySet()) {
            if (item instanceof ContactEndpoint) {
                ContactEndpoint endpoint = (ContactEndpoint) item;
                BoundingBox bounds = (BoundingBox) this.endpointMap.get(item);
                endpoint.getVertex().geometry.computeAabb(endpoint.getBody().transform, bounds);
                endpoints.add(endpoint);
            }
        }
        for (int i = 0; i < endpoints.size(); i++) {
            ContactEndpoint first = (ContactEndpoint) endpoints.get(i);
            for (int j = i + 1; j < endpoints.size(); j++) {
                ContactEndpoint second = (ContactEndpoint) endpoints.get(j);
                if (first.getBody() != second.getBody()
                        && ((BoundingBox) this.endpointMap.get(first)).overlaps((BoundingBox) this.endpointMap.get(second))) {
                    ShapePair pair = new ShapePair();
                    pair.first = first;
                    pair.second = second;
                    this.pairs.add(pair);
                }
            }
        }
        return new ContactIterator(this.pairs);
    }
}
