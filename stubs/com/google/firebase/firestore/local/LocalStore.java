// Stand-in for Cloud Firestore's local store: com.google.firebase.firestore.local.LocalStore. There is no hosted
// service here, so none of its work is ever started and the continuations that built files call (under their minified
// names) find nothing to do: each answers null.
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.RemoteEvent;

public final class LocalStore {
    public static Object g(LocalStore store, RemoteEvent event, SnapshotVersion version) {
        return null;
    }

    public static Object j(LocalStore store, ImmutableSortedMap documents, TargetData target) {
        return null;
    }

    public static Object n(LocalStore store, String name) {
        return null;
    }

    public static Object m(LocalStore store, MutationBatchResult result) {
        return null;
    }

    public static Object s(LocalStore store, LruGarbageCollector collector) {
        return null;
    }

    public static Object f(LocalStore store, BundleMetadata metadata) {
        return null;
    }

    public static Object k(LocalStore store) {
        return null;
    }

    public static Object d(LocalStore store, java.util.HashSet keys, java.util.List mutations, com.google.firebase.Timestamp time) {
        return null;
    }
}
