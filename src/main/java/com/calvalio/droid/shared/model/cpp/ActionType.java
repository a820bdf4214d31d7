/*
 * Lists each action type the app recognizes. Each one has a string id used in incoming action
 * names and an optional Android string resource for analytics, which is 0 when none is given.
 * getAction resolves a name by scanning the constants in declaration order and comparing ids
 * without regard to case, and it falls back to IDLE when nothing matches. Several constants share
 * the same resource, so the analytics value alone does not identify the action.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.R;

public enum ActionType
{
    /**
     * A constant given a second argument keeps that resource as analyticAction. OPEN_APP and one
     * later launch action share the same resource.
     */
    OPEN_URL("open-url", R.string.stats_service_action_open_service_url),
    BOOK("book", R.string.stats_service_action_reserve_vehicle),
    CANCEL_BOOKING("cancel-booking", R.string.stats_service_action_cancel_reservation),
    DIRECTION_TO_HERE("directions-to-here", R.string.stats_service_action_get_directions),
    COPY_TO_CLIPBOARD("copy-to-clipboard", R.string.stats_service_action_copy_to_clipboard),
    EDIT_LOCATION("edit-location", R.string.stats_service_action_edit_location),
    FAVORITE("favorite"),
    SIGN_IN("sign-in"),
    DISMISS("dismiss"),
    EXIT("exit"),
    PURCHASE("purchase", R.string.stats_buy_pass),
    UNLOCK("unlock"),
    LOCK("lock"),
    OPEN_APP("open-app", R.string.stats_service_action_launch_service_app),
    OPEN_STORE("open-store", R.string.stats_service_action_download_service_app),
    OPEN_CAR2GO("open-car2go", R.string.stats_service_action_launch_service_app),
    SHOW_DIALOG("show-dialog"),
    SHOW_ACTION_SHEET("show-action-sheet"),
    LOG_AMPLITUDE("log-amplitude"),
    LOG_STATS("log-stats"),
    DISMISS_SPINNER("dismiss-spinner"),
    SET_BACKGROUND_COLOR("set-background-color"),
    PACKAGE_READY("package-ready"),
    NO_OP("no-op"),
    /**
     * Its empty id matches only an empty input string. It is also what getAction returns for
     * unknown or null names.
     */
    IDLE(""),
    SIGN_OUT("sign-out"),
    SDK_ASSOCIATE_SMART_CARD("sdk-associate-smart-card"),
    SDK_CANCEL_ENTITLEMENT("sdk-cancel-entitlement"),
    SDK_ENROLL_BARCODE_TOKEN("sdk-enroll-barcode-token"),
    SDK_GET_AVAILABLE_PRODUCTS("sdk-get-available-products"),
    SDK_GET_AVAILABLE_PRODUCTS_OD("sdk-get-available-products-od"),
    SDK_GET_BARCODE("sdk-get-barcode"),
    SDK_GET_BARCODE_TOKEN("sdk-get-barcode-token"),
    SDK_GET_EXTERNAL_TOP_UP_REQUEST("sdk-get-external-top-up-request"),
    SDK_GET_QUOTE("sdk-get-quote"),
    SDK_GET_STORED_VALUE_INFO("sdk-get-stored-value-info"),
    SDK_GET_TOP_UP_INFO("sdk-get-top-up-info"),
    SDK_SUBMIT_ORDER("sdk-submit-order"),
    SDK_COMPLETE_ORDER("sdk-complete-order"),
    SDK_SIGN_UP("sdk-sign-up"),
    SDK_SIGN_IN("sdk-sign-in"),
    SDK_EXTERNAL_AUTHENTICATION("sdk-external-authentication"),
    SDK_SIGN_OUT("sdk-sign-out"),
    SDK_ACCOUNT_STATUS("sdk-account-status"),
    SDK_SHOW_PASS("sdk-show-pass"),
    SDK_GET_PASSES("sdk-get-passes"),
    SDK_GET_AVAILABLE_PRODUCTS_RESTRICTIONS("sdk-get-available-products-restrictions"),
    SDK_CREATE_ENTITLEMENT("sdk-create-entitlement"),
    SDK_GET_ENTITLEMENTS("sdk-get-entitlements"),
    SDK_SYNC_BARCODE_TOKEN("sdk-sync-barcode-token"),
    SDK_SYNC_WALLET("sdk-sync-wallet"),
    SDK_UPDATE_ENTITLEMENT("sdk-update-entitlement"),
    EXECUTE_PACKAGE_REQUEST("execute-package-request"),
    SEND_LOCAL_NOTIFICATION("send-local-notification"),
    SET_SECURE_AUTHENTICATED_DATA("set-secure-authenticated-data"),
    GET_SECURE_AUTHENTICATED_DATA("get-secure-authenticated-data"),
    HAPTIC_FEEDBACK("haptic-feedback"),
    CANCEL_SECURE_AUTHENTICATED_DATA("cancel-secure-authenticated-data"),
    INFO_BIKE_SHARE_RIDE("show-info-bike-share-ride"),
    INFO_CAR_SHARE_RIDE("show-info-car-share-ride"),
    INFO_HELPED_PEOPLE_GO("show-info-helped-people-go"),
    PRELOAD("preload"),
    FIREBASE_SIGN_IN("firebase-sign-in"),
    FIREBASE_SIGN_OUT("firebase-sign-out"),
    ACCOUNT_SIGNED_IN("account-signed-in"),
    ACCOUNT_SIGNED_OUT("account-signed-out"),
    GENERATE_NEW_USER_ID("generate-new-user-id"),
    GENERATE_NEW_ACCOUNT_ID("generate-new-account-id"),
    IS_DISPLAYING_SENSITIVE_INFO("is-displaying-sensitive-info"),
    OPEN_PACKAGE("open-package"),
    GET_SCREEN_BRIGHTNESS("get-screen-brightness"),
    SET_SCREEN_BRIGHTNESS("set-screen-brightness"),
    SHOW_PASS("show-pass"),
    SHOW_BALANCE("show-balance"),
    VIEW_PROFILE_SHEET("view-profile-sheet"),
    SDK_GET_ACCOUNT_TOKENS("sdk-get-account-tokens"),
    SDK_GET_SAVED_CARDS("sdk-get-saved-cards"),
    SDK_REMOVE_SAVED_CARD("sdk-remove-saved-card"),
    SDK_COMPLETE_PURCHASE("sdk-complete-purchase"),
    SET_SERVICE_STATE("set-service-state"),
    PRESENT_UPSELL_SCREEN("present-upsell-screen"),
    SHOW_UNLOCK_COUNTDOWN("show-unlock-countdown"),
    SELECT_BIKE("select-bike"),
    SDK_GET_INCOMM_BARCODE("sdk-get-incomm-barcode"),
    SHOW_ACCOUNT_HISTORY("show-account-history"),
    SELECT_OD_STATION("select-od-station"),
    SELECT_AGENCY("select-agency"),
    SET_OD_TICKETS_STOPS_MAPPING("set-od-tickets-stops-mapping"),
    SCAN_QR_CODE("scan-qr-code"),
    /**
     * Unlike most ids, this one is camel case; matching ignores case, so sendqrcode or SENDQRCODE
     * also resolves here.
     */
    SEND_QR_CODE("sendQrCode"),
    GET_QR_CODE("get-qr-code"),
    PAY_CONFIGURE_THIRD_PARTY_PAYMENT("configure-third-party-payment"),
    /**
     * The id here is get-third-party-payment, so that is the name that resolves to this constant.
     */
    PAY_EXECUTE_THIRD_PARTY_PAYMENT("get-third-party-payment"),
    SET_ANONYMOUS_ID("set-anonymous-id"),
    GET_ENCRYPTION_KEY("get-encryption-key"),
    SET_ENCRYPTION_KEY("set-encryption-key"),
    FORCE_UPDATE_TO_ACCOUNT_V2_ENVIRONMENT("force-update-to-account-v2-environment"),
    /**
     * Separate from EXIT: its id uses an underscore, and matching needs the whole id, so exit
     * resolves to EXIT and exit_action resolves here.
     */
    EXIT_ACTION("exit_action"),
    SHOW_UPSELL_SCREEN("show-upsell-screen"),
    SHOW_PROFILE("show-profile"),
    SHOW_TICKETS("show-tickets"),
    SDK_EXECUTE_THIRD_PARTY_TOP_UP("sdk-execute-third-party-top-up"),
    SDK_EXECUTE_THIRD_PARTY_PURCHASE("sdk-execute-third-party-purchase"),
    SDK_UPDATE_SAVED_CARD("sdk-update-saved-card"),
    TOGGLE_WALLET_SUPPRESSION("toggle-wallet-suppression"),
    SDK_MARK_PURCHASE_SUCCESSFUL("sdk-mark-purchase-successful"),
    GET_RANDOM_VALUES("get-random-values"),
    REQUEST_APP_STORE_REVIEW("request-app-store-review"),
    PURCHASE_STORE_PRODUCT("purchase-store-product"),
    SHARE_URL("share-url");

    /**
     * Ids are the lookup keys. If two ids were equal ignoring case, getAction could never reach
     * the later constant.
     */
    final String id;
    /**
     * Android string resource id, or 0 for constants built with the one-argument constructor.
     */
    final int analyticAction;

    ActionType(final String action) {
        this(action, 0);
    }

    ActionType(final String action, final int analyticAction) {
        this.id = action;
        this.analyticAction = analyticAction;
    }

    /**
     * Linear scan over values(), which returns a new array on each call. For example, "Book"
     * matches BOOK, while "book-now" matches nothing and yields IDLE.
     */
    public static ActionType getAction(String action)
    {
        for (ActionType a : ActionType.values()) {
            if (a.matches(action)) {
                return a;
            }
        }
        return IDLE;
    }

    public int getAnalyticAction() {
        return analyticAction;
    }

    public final String getId() {
        return id;
    }

    /**
     * equalsIgnoreCase returns false for null, so a null name never matches and getAction falls
     * through to IDLE.
     */
    public boolean matches(String strAction) {
        return getId().equalsIgnoreCase(strAction);
    }
}
