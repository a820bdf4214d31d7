package com.belsavik.justride.sdk;

/**
 * Build info for the shared code.
 */
public final class BuildInfo {

    public static final String NAME = "SharedCode";

    public static final String VERSION = "23.0.0";

    /**
     * The private constructor prevents instances; the class holds only constants.
     */
    private BuildInfo() {
    }

}
