/*
 * Holds the three file names the SDK uses, as private constants behind static getters; the private
 * constructor stops the class being instantiated.
 */
package com.belsavik.justride.sdk.platform.storage;

/**
 * Names of the files the SDK keeps in its folders.
 */
public final class Filenames {

    private static final String VERSION = "version";
    private static final String USER_ACCOUNT = "user_account";
    private static final String WALLET_ID = "wallet_id";

    private Filenames() {
    }

    public static String getVersionFilename() {
        return VERSION;
    }

    public static String getUserAccountFilename() {
        return USER_ACCOUNT;
    }

    public static String getWalletIdFilename() {
        return WALLET_ID;
    }
}
