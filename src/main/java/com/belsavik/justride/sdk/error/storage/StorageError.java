/*
 * Defines the storage domain's codes and three constructors, each fixed to this domain, taking a
 * description, an underlying error, or both.
 */
package com.belsavik.justride.sdk.error.storage;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of the SDK's local storage, in the "storage" domain.
 */
public class StorageError extends Error {

    public static final String DOMAIN_STORAGE = "storage";

    /**
     * Codes start at 140, not at 100 as in other domains, and run to 148; 144 and 145 are for a
     * missing secret key when the encryptor or decryptor is built.
     */
    public static final int CODE_GET_DATA_FAILED = 140;
    public static final int CODE_SAVE_DATA_FAILED = 141;
    public static final int CODE_GET_LAST_MODIFIED_DATE_FAILED = 142;
    public static final int CODE_NO_ITEM_FOR_KEY = 143;
    public static final int CODE_GET_ENCRYPTOR_FAILED_SECRET_KEY = 144;
    public static final int CODE_GET_DECRYPTOR_FAILED_SECRET_KEY = 145;
    public static final int CODE_FAILED_RENAMING_FILE = 146;
    public static final int CODE_MIGRATION_TO_NO_BACKUP_JUSTRIDE_FOLDER_FAILED = 147;
    public static final int CODE_FAILED_DELETING_FILE = 148;

    public StorageError(final Integer code, final String description) {
        super(DOMAIN_STORAGE, code, description);
    }

    /**
     * Keeps only the cause, with no description of its own.
     */
    public StorageError(final Integer code, final Error underlyingError) {
        super(DOMAIN_STORAGE, code, underlyingError);
    }

    public StorageError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_STORAGE, code, description, underlyingError);
    }
}
