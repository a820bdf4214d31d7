package com.calvalio.droid.shared.data;

/**
 * Firestore settings the engine refers to by ordinal.
 */
public final class FirestoreConfig {

    private FirestoreConfig() {
    }

    /**
     * Which way a documents migration moves the user's documents: from the anonymous id to the
     * account, or back.
     */
    public enum MigrationType {
        ANONYMOUS_TO_ACCOUNT,
        ACCOUNT_TO_ANONYMOUS
    }
}
