package com.belsavik.justride.sdk.error.constants;

/**
 * Codes the server's user service answers within its "UserServiceError" domain.
 */
public class UserServiceErrorConstants {

    public static final int CODE_LOGIN_FAILED = 1;
    public static final int CODE_BLOCKED = 2;
    public static final int CODE_UNVERIFIED_ACCOUNT = 3;
}
