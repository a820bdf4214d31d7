package com.belsavik.justride.sdk.platform.storage;

import java.util.Arrays;
import java.util.List;

/**
 * Names of the folders the SDK keeps its files in, under its own folder of the app's storage.
 */
public final class Folder {

    private static final String JUSTRIDE = "justride";
    private static final String BRAND_DATA = "brand_data";
    private static final String KEYS = "keys";
    private static final String ACCOUNT = "account";
    private static final String TICKETS = "tickets";

    private Folder() {
    }

    public static String getJustrideFolderName() {
        return JUSTRIDE;
    }

    public static String getBrandDataFolderName() {
        return BRAND_DATA;
    }

    public static String getKeysFolderName() {
        return KEYS;
    }

    public static String getAccountFolderName() {
        return ACCOUNT;
    }

    public static String getTicketsFolderName() {
        return TICKETS;
    }

    /**
     * The folders whose files are kept encrypted.
     */
    public static List<String> getEncryptedDataFolders() {
        return Arrays.asList(ACCOUNT, TICKETS);
    }
}
