package com.calvalio.droid.shared.data.productregistry;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

/**
 * The user's accounts linked at rideshare and sharing systems, which a sign-in at the system links.
 * Signing in to those hosted services is not available here (as sharing.AccountLinker answers): no
 * system is linked and every sign-in ends as cancelled.
 */
public final class LinkedAccountStore {
    private static LinkedAccountStore instance;

    private LinkedAccountStore() {
    }

    public static synchronized LinkedAccountStore getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedAccountStore();
        }
        return instance;
    }

    public boolean isLinked(SharingSystemIdentifier systemIdentifier) {
        return false;
    }

    /** Readies a sign-in at the system; nothing to ready while sign-in is not available. */
    public void prepareSignIn(SharingSystemIdentifier systemIdentifier, Object options) {
    }

    /**
     * Signs in at the system and links the account; the handler runs if the system needs the user
     * to act elsewhere first, and the label names the attempt in the statistics.
     */
    public void signIn(SharingSystemIdentifier systemIdentifier, SignInListener listener, Runnable handler, int statsLabel) {
        listener.onCancel();
    }

    /** The end of a sign-in. */
    public interface SignInListener {
        void onSignedIn(SharingSystemIdentifier identifier, String token);

        void onCancel();
    }
}
