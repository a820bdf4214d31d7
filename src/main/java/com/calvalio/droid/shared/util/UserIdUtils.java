package com.calvalio.droid.shared.util;

/** The ids (native handles) the engine hands out for a user's data, such as a profile's data source context. */
public final class UserIdUtils {
    private UserIdUtils() {
    }

    /** The engine may drop what it keeps under the id; 0 is no id. */
    public static native void release(long id);
}
