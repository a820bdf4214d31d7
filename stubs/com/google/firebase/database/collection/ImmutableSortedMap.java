// Stand-in for Firebase's sorted map of documents: com.google.firebase.database.collection.ImmutableSortedMap. There
// is no hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.database.collection;

public final class ImmutableSortedMap {
    public static final class Builder {
        /** Turns a key into the map's key type. */
        public interface KeyTranslator {
            Object translate(Object key);
        }

        /** The identity translator's translation (obfuscated a): the key itself. */
        public static Object a(Object key) {
            return key;
        }
    }
}
