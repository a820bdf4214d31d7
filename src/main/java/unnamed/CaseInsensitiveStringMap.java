/*
 * Implements a String-to-Object map that wraps each key in a CaseInsensitiveKey before it reaches
 * a backing LinkedHashMap. Key matching therefore follows that wrapper's equality, and iteration
 * keeps insertion order. Lookups with non-String keys miss instead of throwing, while writes
 * reject null keys and values. The key and entry views wrap the backing sets in a MappedSet with a
 * pair of mapping functions.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveStringMap implements Map<String, Object>, MutableMapMarker {
    /**
     * Holds the wrapped keys; every public method builds the wrapper from the caller's String
     * before it touches this map.
     */
    public final LinkedHashMap<CaseInsensitiveKey, Object> backing = new LinkedHashMap<>();

    public CaseInsensitiveStringMap() {
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof String)) return false;
        else {
            CaseInsensitiveKey caseInsensitiveKey = new CaseInsensitiveKey((String) key);
            return this.backing.containsKey(caseInsensitiveKey);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        // Null is never stored, because put and putAll reject it, so the answer for null is false
        // without asking the backing map.
        if (value == null) return false;
        return this.backing.containsValue(value);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        Set<Entry<CaseInsensitiveKey, Object>> entrySet = this.backing.entrySet();
        return new MappedSet(entrySet, new MappingFunction((byte) 27), new MappingFunction((byte) 28));
    }

    @Override
    public boolean equals(Object other) {
        // Only another map of this class can be equal, and the two backing maps are compared.
        if (other != null && other instanceof CaseInsensitiveStringMap)
            return ((CaseInsensitiveStringMap) other).backing.equals(this.backing);
        else return false;
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof String)) return null;
        else {
            CaseInsensitiveKey caseInsensitiveKey = new CaseInsensitiveKey((String) key);
            return this.backing.get(caseInsensitiveKey);
        }
    }

    @Override
    public int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        Set<CaseInsensitiveKey> keySet = this.backing.keySet();
        return new MappedSet(keySet, new MappingFunction((byte) 29), new MultiCaseFunction2((byte) 0));
    }

    @Override
    public Object put(String key, Object value) {
        // getClass() on the key and the value throws NullPointerException for null, before
        // anything is stored.
        key.getClass();
        value.getClass();
        CaseInsensitiveKey caseInsensitiveKey = new CaseInsensitiveKey(key);
        return this.backing.put(caseInsensitiveKey, value);
    }

    @Override
    public void putAll(Map from) {
        from.getClass();
        // Entries are inserted one at a time, so a null key or value partway through throws after
        // the earlier entries are already stored.
        for (Object o : from.entrySet()) {
            Entry entry = (Entry) o;
            String key = (String) entry.getKey();
            Object v = entry.getValue();
            key.getClass();
            v.getClass();
            CaseInsensitiveKey caseInsensitiveKey = new CaseInsensitiveKey(key);
            this.backing.put(caseInsensitiveKey, v);
        }
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof String)) return null;
        else {
            CaseInsensitiveKey caseInsensitiveKey = new CaseInsensitiveKey((String) key);
            return this.backing.remove(caseInsensitiveKey);
        }
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    @Override
    public Collection<Object> values() {
        // Returned straight from the backing map, so the view reflects this map's contents.
        return this.backing.values();
    }
}
