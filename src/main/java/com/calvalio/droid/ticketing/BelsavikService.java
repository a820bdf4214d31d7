/*
 * Turns map-layer actions and queries into calls on a per-layer AndroidJustRideSdk and returns the
 * outcomes as JSON, either sent through JsPackageRunner.sendResponse or shown as a toast. Each
 * layer id (the feed id when the layer has one) maps to one entry in sdkSubjects, installed by
 * getSdk and filled by bootstrapSdk once that layer's configuration is decoded; every use-case
 * getter goes through getSdk, which also marks the layer as interacted with. performAction
 * dispatches on the action type, turns SDK callbacks or synchronous results into emitter calls,
 * and ends in a respondWith method that writes a payload or an error into the action's response
 * object. Some steps depend on earlier ones: SDK_COMPLETE_ORDER uses the request stored by
 * SDK_SUBMIT_ORDER, requestRefund uses the preview stored by getRefundPreviewJson, and barcode
 * payloads come from a generator cached until a token update event.
 */
package com.calvalio.droid.ticketing;

import ad.a_2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;
import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.BrandDataUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.TicketUseCases;
import com.belsavik.justride.sdk.UseCaseCallback;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.WalletUseCases;
import com.belsavik.justride.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.justride.sdk.generators.abt.PayloadGenerationResult;
import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.justride.sdk.models.abt.AccountToken;
import com.belsavik.justride.sdk.models.abt.BarcodeToken;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.account.LoginResult;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.storedvalue.ExternalTopUpRequest;
import com.belsavik.justride.sdk.models.storedvalue.InCommBarcode;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.justride.sdk.models.storedvalue.TopUpInfo;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.justride.sdk.platform.events.Subscription;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketScreenConfiguration;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.DelayUtility;
import com.calvalio.droid.shared.util.JsPackageRunner;
import com.calvalio.droid.shared.util.MoneyFormatter;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

import dates.DateHelper;

import geo.GeoEntities;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qc.r_2;
import qc.t_2;
import qc.u_2;
import qc.v_2;
import qc.y_2;

import stations.StationDto;

/**
 * Relies on members not declared here, hence inherited from JsPackageService: preferences,
 * serializer, activity, analyticsSource, getContext, getMapState, getSubscriptions,
 * attachActivity, putError, putPayload, refreshLayer, isTicketingAccountBased and
 * requiresOriginDestination. The protected steps, such as getSdk, showPass and the parse helpers,
 * can be overridden by a subclass.
 */
public class BelsavikService extends JsPackageService {
    /**
     * Built on the first getInstance call with that call's context; later calls never replace it.
     */
    private static BelsavikService instance;
    /**
     * One generator for all layers, not one per layer: getAccountBarcodeGenerator fills it on the
     * first successful lookup, and onBarcodeTokenUpdated sets it back to null so the next barcode
     * request asks the SDK again.
     */
    private AccountBarcodeGenerator barcodeGenerator;
    // When set, the next response is shown as a toast instead of being sent to the package
    public boolean showToasts = false;
    /**
     * Keyed by getIdentifierId(layer). getSdk installs an entry the first time a layer needs the
     * SDK and bootstrapSdk pushes the built SDK into it; both check and change the map inside
     * synchronized (sdkSubjects). logoutAll and subscribeBarcodeTokenUpdates read it, and
     * showPassForLayer does nothing for a layer without an entry.
     */
    protected final SparseArray<io.reactivex.subjects.a_2<AndroidJustRideSdk>> sdkSubjects = new SparseArray<>();
    /**
     * Passed to most of the SDK chains below; it is protected and not final, so a subclass can
     * replace it.
     */
    protected t_2 ioScheduler = a_2.c();
    /**
     * Written by both submit callbacks, with null when the submit failed, so a failed submit
     * discards any earlier request. Read by SDK_COMPLETE_ORDER, cleared after a successful
     * completion and on sign-out.
     */
    private ExternalPaymentRequest pendingPaymentRequest = null;
    /**
     * Filled only by a successful requestRefundPreview; requestRefund answers FALSE while it is
     * null, and signOutCallback is the only place that resets it.
     */
    private RefundPreview pendingRefundPreview = null;
    /**
     * Set to the action's layer every time SDK_SHOW_PASS is performed and never reset in this
     * class.
     */
    private MapLayer showPassLayer = null;

    public BelsavikService(Context context) {
        super(context);
    }

    /**
     * The instance is not rebuilt for a new context. A FragmentActivity passed in is attached on
     * every call, so callers that pass their activity keep the attached activity current; any
     * other context only matters for the first construction.
     */
    public static BelsavikService getInstance(Context context) {
        if (instance == null) {
            instance = new BelsavikService(context);
        }
        if (context instanceof FragmentActivity) {
            instance.attachActivity(context);
        }
        return instance;
    }

    public MapLayer getShowPassLayer() {
        return showPassLayer;
    }

    @Override
    public boolean canHandleAction(MapLayerAction action, Context context, MapLayerPlacemark location, MapLayer layer) {
        if (action.isValid(context, getMapState(), null, this, layer)) {
            switch (action.getType()) {
                case SDK_ACCOUNT_STATUS:
                case SDK_COMPLETE_ORDER:
                case SDK_GET_AVAILABLE_PRODUCTS:
                case SDK_GET_AVAILABLE_PRODUCTS_OD:
                case SDK_GET_QUOTE:
                case SDK_SIGN_IN:
                case SDK_SIGN_OUT:
                case SDK_SIGN_UP:
                case SDK_SUBMIT_ORDER:
                case SDK_SHOW_PASS:
                case SDK_EXTERNAL_AUTHENTICATION:
                case SDK_GET_ACCOUNT_TOKENS:
                case SDK_GET_SAVED_CARDS:
                case SDK_REMOVE_SAVED_CARD:
                case SDK_COMPLETE_PURCHASE:
                case SDK_GET_INCOMM_BARCODE:
                    return true;
                default:
                    break;
            }
        }
        return super.canHandleAction(action, context, location, layer);
    }

    @Override
    public u_2<String> getOriginStationsJson(MapLayer layer) {
        return getBrandDataUseCases(layer)
                .j(buc -> u_2.<String>c(emitter -> getOriginStations(buc, emitter)));
    }

    @Override
    public u_2<String> getDestinationStationsJson(MapLayer layer, int originStationId) {
        return getBrandDataUseCases(layer)
                .j(buc -> u_2.<String>c(emitter -> getDestinationStations(buc, originStationId, emitter)));
    }

    @Override
    public u_2<Boolean> isStationPairValidForLayer(MapLayer layer, Station origin, Station destination) {
        return getBrandDataUseCases(layer)
                .j(buc -> u_2.<Boolean>c(emitter -> checkDestinationStation(buc, destination, origin, emitter)));
    }

    @Override
    public u_2<String> getStationsByExternalId(MapLayer layer, String externalId, String externalType) {
        return getBrandDataUseCases(layer)
                .j(buc -> u_2.<String>c(emitter -> getStationWithExternalId(buc, externalId, externalType, emitter)));
    }

    @Override
    public u_2<String> getWalletJson(MapLayer layer, int days, String format, long startDate, long endDate) {
        int mapId = getIdentifierId(layer);
        // getSdk sets this flag before any SDK call, and logout or a signed-out status clears it,
        // so a fresh or signed-out layer returns here before getSdk is reached.
        if (!preferences.getBoolean("BELSAVIK_INTERACTED_WITH_" + mapId, false)) {
            return u_2.k("{}");
        }

        return Observable
                .c(
                        getAccountHistoryForLayer(layer, days, format, startDate, endDate).w(),
                        getWalletContentsForLayer(layer).w(), // wallet contents
                        getBalanceForLayer(layer), // balance
                        (activity, wallet, balance) ->
                                buildWalletResponse(
                                        activity,
                                        wallet,
                                        balance
                                )
                ).Z(e -> "{}")
                .H();
    }

    @Override
    public u_2<String> getRefundPreviewJson(MapLayer layer, String ticketId) {
        return getTicketUseCases(layer)
                .j(ucs -> u_2.<String>c(emitter -> requestRefundPreview(ucs, ticketId, emitter)))
                .v(ioScheduler);
    }

    @Override
    public u_2<Boolean> requestRefund(MapLayer layer) {
        // Without a stored preview nothing is sent to the SDK and FALSE is emitted. The preview
        // stays stored after confirmation; only signOutCallback resets it.
        if (pendingRefundPreview == null) {
            return u_2.k(Boolean.FALSE);
        }
        return getTicketUseCases(layer)
                .j(ucs -> u_2.<Boolean>c(emitter -> confirmTicketRefund(ucs, emitter)))
                .v(ioScheduler);
    }

    @Override
    public u_2<String> getSignedInStatus(MapLayer layer) {
        int mapId = getIdentifierId(layer);
        if (!preferences.getBoolean("BELSAVIK_INTERACTED_WITH_" + mapId, false)) {
            JSONObject response = new JSONObject();
            try {
                response.put("signed_in", false);
                response.put("can_purchase", true);
                response.put("tickets", new JSONArray());
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            return u_2.k(response.toString());
        } else {
            // The account-based check must come first because the two status builders query
            // different data; checkTicketingAccountBased forwards its answer or error.
            return u_2.<Boolean>c(emitter -> checkTicketingAccountBased(layer, emitter))
                    .j(accountBased -> fetchWalletSummary(layer, accountBased))
                    .o(BelsavikService::signedOutFallback);
        }
    }

    @Override
    public u_2<Boolean> requestTicketReceiptForLayer(MapLayer layer, String ticketId) {
        return getTicketUseCases(layer)
                .j(ucs -> u_2.<Boolean>c(emitter -> requestTicketReceipt(ucs, ticketId, emitter)))
                .v(ioScheduler);
    }

    /**
     * Builds the order from the body in two parts: selection_keys choose the order and products
     * give id and quantity pairs. For {"selection_keys":["k"],"products":[{"id":12,"quantity":2}]}
     * it creates the order for ["k"], adds product 12 with quantity 2, then finalises. A null body
     * fails with IllegalArgumentException before the SDK is touched.
     */
    public u_2<FinalisedOrder> getFinalisedOrder(MapLayer layer, final JSONObject data) {
        if (data == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return getOrderSummaryForProductList(layer, parseSelectionKeys(data), parseProductQuantities(data))
                .j(orderSummary -> finaliseOrderForLayer(layer, orderSummary));
    }

    /**
     * Same as getFinalisedOrder, except that the order comes from the station pair; selection_keys
     * in the body are not read.
     */
    public u_2<FinalisedOrder> getFinalisedOrderForStations(MapLayer layer, final JSONObject data, Station originStation, Station destinationStation) {
        if (data == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return getOrderSummaryForStationsAndProducts(layer, parseProductQuantities(data), originStation, destinationStation)
                .j(orderSummary -> finaliseOrderForLayer(layer, orderSummary));
    }

    /**
     * Goes through order creation, finalisation and payment-request creation; performAction then
     * stores the resulting request for SDK_COMPLETE_ORDER. An empty products list fails with "No
     * provided products".
     */
    public u_2<ExternalPaymentRequest> submitOrderForProducts(MapLayer layer, JSONObject data) {
        if (data == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return getExternalPaymentRequestForProducts(layer, parseSelectionKeys(data), parseProductQuantities(data));
    }

    /**
     * Station-based counterpart; the body only contributes its products list.
     */
    public u_2<ExternalPaymentRequest> submitOrderForStations(MapLayer layer, JSONObject data, Station originStation, Station destinationStation) {
        if (data == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return getExternalPaymentRequestForStations(layer, parseProductQuantities(data), originStation, destinationStation);
    }

    /**
     * A missing external_token becomes the empty string from optString and is still sent to the
     * SDK; device_switch defaults to false.
     */
    public u_2<LoginResponse> externalAuthentication(MapLayer layer, JSONObject jsonData) {
        if (jsonData == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return loginWithExternalTokenForLayer(layer, jsonData.optString("external_token"), jsonData.optBoolean("device_switch", false));
    }

    /**
     * username and password default to empty strings. device_switch is not used for the first
     * attempt: signIn always tries without it and only retries with it after the account is
     * reported as assigned to another device.
     */
    public u_2<LoginResponse> signInWithParams(MapLayer layer, JSONObject jsonData) {
        if (jsonData == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return signIn(layer, jsonData.optString("username"), jsonData.optString("password"),
                jsonData.optBoolean("device_switch", false));
    }

    /**
     * Creates the account only; this call does not sign the user in or sync a wallet.
     */
    public u_2<UserAccount> signUpForLayer(MapLayer layer, JSONObject jsonData) {
        if (jsonData == null) {
            return u_2.h(new IllegalArgumentException());
        }
        return createAccountForLayer(layer, jsonData.optString("username"), jsonData.optString("password"));
    }

    @Override
    public void performAction(MapLayerAction action, MapLayer layer, MapLayerPlacemark location, GeoEntities geoEntities, int resultCode, io.reactivex.subjects.c_2<ResponseWrapper> responseSubject) {
        // Superclass handling runs first, then this action gets its own response envelope, which
        // every case below fills with a payload or an error.
        super.performAction(action, layer, location, geoEntities, resultCode, responseSubject);
        final JSONObject result = JsPackageService.createResponse(action);
        // Shared by the cases whose result needs no special shaping: respondWithResult stores the
        // value through putPayload or the error through putError.
        final uc.b_2<Object, Throwable> callback = (v, e) -> respondWithResult(result, action, layer, v, e);
        JSONObject params = action.getParams();
        Station originStation = null;
        Station destinationStation = null;
        // params may be null; then both stations stay null and none of the station-based branches
        // is taken.
        if (params != null) {
            // origin holds station JSON as a string. If it cannot be read the exception is printed
            // and originStation stays null, which sends SDK_GET_AVAILABLE_PRODUCTS_OD to its error
            // branch and SDK_GET_QUOTE or SDK_SUBMIT_ORDER to the selection-key route.
            if (params.has("origin")) {
                try {
                    StationDto stationPojo = serializer.fromJson(params.getString("origin"), StationDto.class);
                    if (stationPojo != null) {
                        originStation = stationPojo.toStation();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Read the same way as origin; a missing or unreadable destination has the same
            // effects.
            if (params.has("destination")) {
                try {
                    StationDto stationPojo = serializer.fromJson(params.getString("destination"), StationDto.class);
                    if (stationPojo != null) {
                        destinationStation = stationPojo.toStation();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        switch (action.getType()) {
            case SDK_ACCOUNT_STATUS:
                // The LoginStatus reaches the package through putPayload as the payload.
                getLoginStatusForLayer(layer)
                        .r(callback);
                break;
            case SDK_COMPLETE_ORDER:
                // Depends on an earlier SDK_SUBMIT_ORDER on this same instance having stored
                // pendingPaymentRequest; without it the error response is sent right away.
                if (pendingPaymentRequest != null) {
                    completeExternalPaymentRequestForLayer(layer, pendingPaymentRequest)
                            .r((v, e) -> completeOrderCallback(
                                    callback,
                                    layer,
                                    v,
                                    e
                            ));
                } else {
                    // This error path calls sendResponse directly, so it ignores showToasts and
                    // does not check the request guid or package path.
                    putError(result, new NullPointerException("No external payment request found"), action);
                    JsPackageRunner.sendResponse(action, result.toString(), layer.getIdentifier());
                }
                break;
            case SDK_GET_AVAILABLE_PRODUCTS:
                // selection_keys may be absent, in which case null is passed on to createOrder for
                // the layer.
                getAvailableProducts(layer, parseSelectionKeys(params))
                        .r((products, e) -> respondWithProducts(
                                result,
                                action,
                                layer,
                                products,
                                e
                        ));
                break;
            case SDK_GET_AVAILABLE_PRODUCTS_OD:
                // Needs a layer configured for origin and destination and both stations parsed
                // from params; if either is missing the error response replaces the product list.
                if (requiresOriginDestination(layer.getIdentifier().getId()) && originStation != null && destinationStation != null) {
                    getAvailableProductsForStations(layer, originStation, destinationStation)
                            .r((products, e) -> respondWithProductsList(
                                    result,
                                    action,
                                    layer,
                                    products,
                                    e
                            ));
                } else {
                    putError(result, new NullPointerException("origin and/or destination fields do not exist and are both required"), action);
                    JsPackageRunner.sendResponse(action, result.toString(), layer.getIdentifier());
                }
                break;
            case SDK_GET_QUOTE:
                // Falls back to the selection-key route when the layer does not need stations or a
                // station is missing, so one action type serves both kinds of layer.
                if (requiresOriginDestination(layer.getIdentifier().getId()) && originStation != null && destinationStation != null) {
                    getFinalisedOrderForStations(layer, params, originStation, destinationStation)
                            .r(callback);
                } else {
                    getFinalisedOrder(layer, params)
                            .r(callback);
                }
                break;
            case SDK_SIGN_IN:
                signInWithParams(layer, params)
                        .r(callback);
                break;
            case SDK_SIGN_OUT:
                logout(layer)
                        .r((v, e) -> signOutCallback(callback, layer, v, e));
                break;
            case SDK_SIGN_UP:
                signUpForLayer(layer, params)
                        .r(callback);
                break;
            case SDK_SUBMIT_ORDER:
                // Either callback stores the request, or null when the submit failed, before the
                // generic callback answers the package.
                if (requiresOriginDestination(layer.getIdentifier().getId()) && originStation != null && destinationStation != null) {
                    submitOrderForStations(layer, params, originStation, destinationStation)
                            .r((v, e) -> storePendingPaymentRequest(
                                    callback,
                                    v,
                                    e
                            ));
                } else {
                    submitOrderForProducts(layer, params)
                            .r((v, e) -> storePendingPaymentRequestOnComplete(
                                    callback,
                                    v,
                                    e
                            ));
                }
                break;
            case SDK_SHOW_PASS:
                // Remembers the layer for getShowPassLayer, opens the ticket screen if the layer's
                // SDK entry exists, and logs analytics. No response is sent to the package for
                // this type.
                showPassLayer = layer;
                showPassForLayer(layer, params);
                showPass(layer, action);
                break;
            case SDK_EXTERNAL_AUTHENTICATION:
                externalAuthentication(layer, params)
                        .r(callback);
                break;
            case SDK_CREATE_ENTITLEMENT:
                // restriction is null when params has no restriction object, and proofId is null
                // when proof_id is missing or empty; both are passed on as they are.
                ProductRestriction restriction = parseProductRestriction(params);
                String proofId = parseProofId(params);
                createEntitlementForLayer(layer, restriction, proofId)
                        .r((v, e) -> respondWithEntitlement(result, action, layer, v, e));
                break;
            case SDK_GET_AVAILABLE_PRODUCTS_RESTRICTIONS:
                getProductRestrictions(layer)
                        .r((v, e) -> respondWithRestrictions(result, action, layer, v, e));
                break;
            case SDK_GET_ENTITLEMENTS:
                getEntitlementsForLayer(layer)
                        .r((v, e) -> respondWithEntitlements(result, action, layer, v, e));
                break;
            case SDK_UPDATE_ENTITLEMENT:
                EntitlementSummary entitlementSummary = parseEntitlementSummary(params);
                String updateProofId = parseProofId(params);
                updateEntitlementForLayer(layer, entitlementSummary, updateProofId)
                        .r((v, e) -> respondWithEntitlementUpdate(result, action, layer, v, e));
                break;
            case SDK_ASSOCIATE_SMART_CARD:
                // A missing inventory_control_number is sent as an empty string, while a missing
                // verification_code stays null.
                String inventoryControlNumber = params.optString("inventory_control_number", "");
                String verificationCode = params.optString("verification_code", null);
                associateSmartCardForLayer(layer, inventoryControlNumber, verificationCode)
                        .r((r, e) -> respondWithAccountTokens(result, action, layer, r, e));
                break;
            case SDK_GET_ACCOUNT_TOKENS:
                getAccountTokensForLayer(layer)
                        .r((v, e) -> respondWithAccountTokensList(result, action, layer, v, e));
                break;
            case SDK_GET_SAVED_CARDS:
                getSavedCardsForLayer(layer)
                        .r((v, e) -> respondWithSavedCards(result, action, layer, v, e));
                break;
            case SDK_REMOVE_SAVED_CARD:
                // The card object is turned back into a string and read by the serializer as Card,
                // so its field names must match what Card expects.
                removeSavedCardForLayer(layer, serializer.fromJson(params.optJSONObject("card").toString(), Card.class))
                        .r((v, e) -> respondWithSyncResult(
                                result,
                                action,
                                layer,
                                v,
                                e
                        ));
                break;
            case SDK_COMPLETE_PURCHASE:
                // The station route is chosen by layer configuration alone; unlike the product
                // lookups, null stations do not switch to the selection-key route here. Both
                // routes answer without a payload on success.
                if (requiresOriginDestination(layer.getIdentifier().getId())) {
                    completePurchaseWithSavedCardForStations(layer, params, originStation, destinationStation)
                            .r((v, e) -> respondWithSyncWalletResult(
                                    result,
                                    action,
                                    layer,
                                    v,
                                    e
                            ));
                } else {
                    completePurchaseWithSavedCard(layer, params)
                            .r((v, e) -> respondWithVoidResult(
                                    result,
                                    action,
                                    layer,
                                    v,
                                    e
                            ));
                }
                break;
            case SDK_GET_PASSES:
                getPasses(layer)
                        .r((v, e) -> respondWithPasses(result, action, layer, v, e));
                break;
            case SDK_ENROLL_BARCODE_TOKEN:
                enrolBarcodeTokenForLayer(layer)
                        .r((v, e) -> respondWithBarcode(result, action, layer, v, e));
                break;
            case SDK_GET_BARCODE_TOKEN:
                getBarcodeTokenForLayer(layer)
                        .r((v, e) -> respondWithPaymentPayload(result, action, layer, v, e));
                break;
            case SDK_GET_BARCODE:
                // Each SDK_GET_BARCODE also registers another token-update subscription; an update
                // clears the cached generator, so the next request fetches a new one.
                getBarcodeStringForLayer(layer)
                        .r((v, e) -> respondWithBarcodeString(result, action, layer, v, e));
                subscribeBarcodeTokenUpdates(layer);
                break;
            case SDK_GET_TOP_UP_INFO:
                getTopUpInfoForLayer(layer)
                        .r((v, e) -> respondWithTopUpInfo(result, action, layer, v, e));
                break;
            case SDK_GET_STORED_VALUE_INFO:
                getStoredValueInfoForLayer(layer)
                        .r((v, e) -> respondWithStoredValueInfo(result, action, layer, v, e));
                break;
            case SDK_GET_INCOMM_BARCODE:
                // The id is read from top_up_request_id; a missing key sends an empty string.
                String ticketId = params.optString("top_up_request_id", "");
                getInCommBarcodeForLayer(layer, ticketId)
                        .r((v, e) -> respondWithInCommBarcode(result, action, layer, v, e));
                break;
            case SDK_SYNC_BARCODE_TOKEN:
                syncBarcodeTokenForLayer(layer)
                        .r((v, e) -> respondWithSyncBarcode(result, action, layer, v, e));
                break;
            case SDK_SYNC_WALLET:
                syncWalletForLayer(layer)
                        .r((v, e) -> respondWithWalletStatus(result, action, layer, v, e));
                break;
            case SDK_GET_EXTERNAL_TOP_UP_REQUEST:
                // amount defaults to 0 when absent; {"amount":500,"top_up_request_id":"x"} asks
                // for a top-up request of 500 for id "x".
                long balance = params.optLong("amount");
                String liadId = params.optString("top_up_request_id", "");
                getExternalTopUpRequestForLayer(layer, balance, liadId)
                        .r((v, e) -> respondWithExternalTopUpRequest(result, action, layer, v, e));
                break;
            case SDK_CANCEL_ENTITLEMENT:
                EntitlementSummary summary = parseEntitlementSummary(params);
                cancelEntitlementForLayer(layer, summary)
                        .r((v, e) -> respondWithCancelledEntitlement(result, action, layer, v, e));
                break;
            // Types not listed here get only the superclass handling and no response from this
            // class.
            default:
                break;
        }
    }

    /**
     * Adapts the callback-based isTicketingAccountBased to the emitter, forwarding the answer or
     * the error unless the emitter was already disposed.
     */
    private void checkTicketingAccountBased(MapLayer layer, v_2<Boolean> emitter) {
        CppValueCallback<Boolean> callback = new CppValueCallback<Boolean>() {
            @Override
            public void onError(Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public void onResponse(Boolean response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response);
                }
            }
        };
        isTicketingAccountBased(layer.getIdentifier().getId(), callback);
    }

    /**
     * Account-based layers get balance, barcode and smart card flags on top of login state and
     * tickets; other layers get login state and tickets only.
     */
    private y_2<String> fetchWalletSummary(MapLayer layer, Boolean accountBased) {
        return accountBased
                ? getSignedInStatusText(layer).H()
                : getWalletSummaryText(layer).H();
    }

    /**
     * Never bootstraps an SDK: a null body or a layer with no entry in sdkSubjects returns
     * quietly, so the ticket screen only opens for layers that already used the SDK.
     */
    protected void showPassForLayer(MapLayer layer, final JSONObject data) {
        if (data == null) {
            return;
        }
        final int locationId = getIdentifierId(layer);
        io.reactivex.subjects.a_2<AndroidJustRideSdk> sdkSubject = sdkSubjects.get(locationId);
        if (sdkSubject == null) {
            return;
        }

        sdkSubject
                .H()
                .r((sdk, throwable) -> launchUniversalTicket(data, locationId, sdk, throwable));
    }

    /**
     * An SDK error is dropped and no screen opens. A missing ticket_id becomes the empty string.
     * The layer id is saved before the activity starts, and the activity gets the result back
     * under request code 91.
     */
    private void launchUniversalTicket(JSONObject data, int locationId, AndroidJustRideSdk sdk, Throwable throwable) {
        if (throwable != null) {
            return;
        }

        String ticketId = data.optString("ticket_id");

        Intent intent = UniversalTicketActivity.getIntent(
                sdk,
                activity,
                ticketId,
                new UniversalTicketScreenConfiguration()
        );
        preferences.putInt("BELSAVIK_LAST_TICKET_FEED", locationId);
        activity.startActivityForResult(
                intent,
                91
        );
    }

    /**
     * Reads the SDK from the layer's subject; when that yields null, no subscription is made. The
     * subscription is kept in getSubscriptions().
     */
    private void subscribeBarcodeTokenUpdates(MapLayer layer) {
        int mapId = getIdentifierId(layer);
        AndroidJustRideSdk sdk = sdkSubjects.get(mapId).C0();
        if (sdk != null) {
            Subscription sub = sdk.getNotificationService()
                    .subscribe(BarcodeTokenUpdatedEvent.class, e -> onBarcodeTokenUpdated(e));
            getSubscriptions().add(sub);
        }
    }

    // A new barcode token invalidates the cached generator
    private void onBarcodeTokenUpdated(BarcodeTokenUpdatedEvent event) {
        barcodeGenerator = null;
    }

    /**
     * Analytics only. ticket_name and activated default to "" and false when absent; the
     * properties object comes from AnalyticUtility for this layer and gets three more entries.
     */
    protected void showPass(MapLayer layer, MapLayerAction action) {
        Context context = getContext();
        if (context != null) {
            final JSONObject params = action.getParams();
            final String name = params.optString("ticket_name");
            final boolean activated = params.optBoolean("activated");
            JSONObject properties = AnalyticUtility.getInstance(context).getLayerProperties(layer.getIdentifier());
            try {
                // If a put fails, the exception is ignored and the event is still logged with the
                // properties added so far.
                properties.put(context.getString(R.string.stats_property_name), name);
                properties.put(context.getString(R.string.stats_property_activated), activated);
                properties.put(context.getString(R.string.stats_property_type), context.getString(R.string.stats_property_type_transit));
            } catch (JSONException ignored) {
            }

            AnalyticUtility.getInstance(context).logEvent(analyticsSource, R.string.stats_show_pass, properties);
            StatsManager.getInstance(context).logAction(layer, null, "show-pass", null, params);
        }
    }

    /**
     * Takes the Application from the context and fails with "No application reference" when the
     * context is neither a TransitActivity nor an Application. The interacted flag is written
     * before the SDK exists, so even a failed bootstrap marks the layer. An existing entry is
     * reused unless recreateSubject is true; otherwise a fresh subject is installed and the
     * layer's configuration is fetched and handed to bootstrapSdk.
     */
    protected u_2<AndroidJustRideSdk> getSdk(MapLayer layer, boolean recreateSubject) {
        Application application;
        Context context = getContext();
        if (context instanceof TransitActivity) {
            application = ((TransitActivity) context).getApplication();
        } else if (context instanceof Application) {
            application = (Application) context;
        } else {
            return u_2.h(new RuntimeException("No application reference"));
        }

        int layerId = getIdentifierId(layer);
        preferences.putBoolean("BELSAVIK_INTERACTED_WITH_" + layerId, true);
        // Check and put share one lock, so with recreateSubject false two concurrent first calls
        // for a layer install one subject, and only the first fetches the configuration.
        synchronized (sdkSubjects) {
            if (sdkSubjects.indexOfKey(layerId) >= 0 && !recreateSubject) {
                return sdkSubjects.get(layerId).H();
            } else {
                sdkSubjects.put(layerId, io.reactivex.subjects.a_2.A0());
            }
        }
        return MapBusinessService
                .getSdkConfiguration(layerId)
                .l(json -> bootstrapSdk(layerId, application, json));
    }

    /**
     * Decodes the configuration into a stream, then builds the SDK under the same lock getSdk
     * uses. If the layer's subject already yields an SDK, that one is returned and no second SDK
     * is built. Any failure is reported to Crashlytics and rethrown so the caller's chain fails,
     * and the stream is closed on every path.
     */
    private AndroidJustRideSdk bootstrapSdk(int layerId, Application application, String configStr) throws Exception {
        AndroidJustRideSdk result;
        InputStream stream = null;
        try {
            // configStr must be Base64 text; decoding uses the DEFAULT flags.
            stream = new ByteArrayInputStream(Base64.decode(configStr.getBytes(), Base64.DEFAULT));
            synchronized (sdkSubjects) {
                if (sdkSubjects.get(layerId).C0() != null) {
                    return sdkSubjects.get(layerId).C0();
                }
                new StringBuilder().append("MOBILESAM: Will bootstrap SDK ").append(layerId);
                result = AndroidJustRideSdk.builder().application(application).configuration(stream).build();
                // The built SDK is pushed into the layer's subject, where getSdk and the other
                // readers of sdkSubjects find it.
                sdkSubjects.get(layerId).onNext(result);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // A close failure is only recorded; it neither replaces the result nor hides
                    // an earlier exception.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
        return result;
    }

    /**
     * Closes the account session of every SDK bootstrapped so far.
     */
    public u_2<Boolean> logoutAll() {
        // Takes one source per existing layer entry; entries that are null are skipped.
        List<u_2<AndroidJustRideSdk>> sdkSingles = new ArrayList<>();
        for (int i = 0; i < sdkSubjects.size(); i++) {
            io.reactivex.subjects.a_2<AndroidJustRideSdk> subject = sdkSubjects.get(sdkSubjects.keyAt(i));
            if (subject != null) {
                sdkSingles.add(subject.H());
            }
        }
        return Observable.O(sdkSingles).I(u_2::w).a0(Boolean.TRUE, (loggedOut, sdk) -> logoutSdk(loggedOut, sdk));
    }

    /**
     * TRUE only when this SDK's logout did not fail and loggedOut was TRUE. The logout call sits
     * on the left of &&, so it runs even when loggedOut is already FALSE; in that case FALSE is
     * returned after logging this SDK out too.
     */
    private static Boolean logoutSdk(Boolean loggedOut, AndroidJustRideSdk sdk) {
        return !sdk.getAccountUseCases().accountLogout().hasFailed() && loggedOut;
    }

    /**
     * Logs in through loginAccount, which also syncs the wallet after a successful login.
     */
    protected u_2<LoginResponse> login(MapLayer layer, String username, String password, boolean deviceSwitchAllowed) {
        return getAccountUseCases(layer)
                .j(auc -> loginAccount(username, password, deviceSwitchAllowed, layer, auc));
    }

    /**
     * The first attempt always has device switching off; handleLoginResponse decides whether to
     * try again.
     */
    protected u_2<LoginResponse> signIn(MapLayer layer, String username, String password, boolean deviceSwitchAllowed) {
        return login(layer, username, password, false)
                .j(loginResponse -> handleLoginResponse(layer, username, password, deviceSwitchAllowed, loginResponse));
    }

    /**
     * With showToasts set the raw response is toasted here, while showToasts stays set for the
     * final response. Only FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE leads to one more login, now
     * with the caller's deviceSwitchAllowed; with deviceSwitchAllowed false that second attempt
     * repeats the first. Every other result, success or failure, is passed on as it is.
     */
    private y_2<LoginResponse> handleLoginResponse(MapLayer layer, String username, String password, boolean deviceSwitchAllowed, LoginResponse loginResponse) {
        if (showToasts) {
            Toast.makeText(getContext(), loginResponse.toString(), Toast.LENGTH_LONG).show();
        }
        if (loginResponse.getLoginResult() == LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE) {
            return login(layer, username, password, deviceSwitchAllowed);
        }
        return u_2.k(loginResponse);
    }

    /**
     * logoutAccountSingle clears the interacted flag on success; performAction's signOutCallback
     * then clears the stored payment request and refund preview.
     */
    protected u_2<Boolean> logout(MapLayer layer) {
        return getAccountUseCases(layer)
                .j(auc -> logoutAccountSingle(layer, auc));
    }

    /**
     * Sends the whole quantity in one SDK call; the caller keeps the returned OrderSummary for the
     * next addition.
     */
    protected u_2<OrderSummary> addProductToOrderForLayer(MapLayer layer, OrderSummary orderSummary, ProductSummary product, int quantity) {
        return getPurchaseUseCases(layer)
                .j(puc -> addProductToOrderSingle(orderSummary, product, quantity, puc));
    }

    /**
     * Emits TRUE when the SDK accepts completion of the stored payment request.
     */
    protected u_2<Boolean> completeExternalPaymentRequestForLayer(MapLayer layer, ExternalPaymentRequest request) {
        return getPurchaseUseCases(layer)
                .j(puc -> completeExternalPaymentRequestSingle(request, puc));
    }

    /**
     * Payment data is read from payment_token and security_code, each defaulting to "", before the
     * order is built, so data must be non-null here. The order is then rebuilt and finalised from
     * the same body before paying.
     */
    protected u_2<Boolean> completePurchaseWithSavedCard(MapLayer layer, JSONObject data) {
        final SavedCardPaymentData savedCardPaymentData = new SavedCardPaymentData.Builder()
                .setToken(data.optString("payment_token"))
                .setSecurityCode(data.optString("security_code"))
                .build();
        return getFinalisedOrder(layer, data)
                .j(finalisedOrder -> completePurchaseForLayer(layer, savedCardPaymentData, finalisedOrder));
    }

    /**
     * Same as the selection-key purchase, with the order built from the station pair and paid
     * through completePurchaseCallback.
     */
    protected u_2<Boolean> completePurchaseWithSavedCardForStations(MapLayer layer, JSONObject data, Station originStation, Station destinationStation) {
        final SavedCardPaymentData savedCardPaymentData = new SavedCardPaymentData.Builder()
                .setToken(data.optString("payment_token"))
                .setSecurityCode(data.optString("security_code"))
                .build();
        return getFinalisedOrderForStations(layer, data, originStation, destinationStation)
                .j(finalisedOrder -> completePurchaseForLayerSingle(layer, savedCardPaymentData, finalisedOrder));
    }

    /**
     * Sends username and password as given, empty strings included.
     */
    protected u_2<UserAccount> createAccountForLayer(MapLayer layer, String username, String password) {
        return getAccountUseCases(layer)
                .j(auc -> createAccountSingle(username, password, auc));
    }

    /**
     * Wraps loginWithExternalTokenSingle, which also syncs the wallet after a successful login.
     */
    protected u_2<LoginResponse> loginWithExternalTokenForLayer(MapLayer layer, String externalToken, boolean deviceSwitchAllowed) {
        return getAccountUseCases(layer)
                .j(auc -> loginWithExternalTokenSingle(externalToken, deviceSwitchAllowed, layer, auc));
    }

    /**
     * Three SDK steps in a row: build and fill the order, finalise it, then request the external
     * payment for it. A null or empty quantity array fails with "No provided products" before the
     * SDK is touched. With quantities {7→1}, product 7 is added once; if 7 is not among the
     * order's available products the chain fails with "Product list incomplete".
     */
    protected u_2<ExternalPaymentRequest> getExternalPaymentRequestForStations(MapLayer layer, SparseIntArray productsArr, Station originStation, Station destinationStation) {
        if (productsArr != null && productsArr.size() != 0) {
            return getOrderSummaryForStationsAndProducts(layer, productsArr, originStation, destinationStation)
                    .j(orderSummary -> finaliseOrderForLayer(layer, orderSummary))
                    .j(finalisedOrder -> getExternalPaymentRequestForOrder(layer, finalisedOrder));
        }
        return u_2.h(new RuntimeException("No provided products"));
    }

    /**
     * Same three steps for an order created from selection keys.
     */
    protected u_2<ExternalPaymentRequest> getExternalPaymentRequestForProducts(MapLayer layer, List<String> productSelectionKeys, SparseIntArray productsArr) {
        if (productsArr != null && productsArr.size() != 0) {
            return getOrderSummaryForProductList(layer, productSelectionKeys, productsArr)
                    .j(orderSummary -> finaliseOrderForLayer(layer, orderSummary))
                    .j(finalisedOrder -> getExternalPaymentRequestForOrder(layer, finalisedOrder));
        }
        return u_2.h(new RuntimeException("No provided products"));
    }

    /**
     * Emits the SDK's order for the station pair; its available products are what
     * collectOrderedProducts matches against.
     */
    protected u_2<OrderSummary> createOrderForStationsForLayer(MapLayer layer, Station originStation, Station destinationStation) {
        return getPurchaseUseCases(layer)
                .j(puc -> createOrderForStationsSingle(originStation, destinationStation, puc));
    }

    /**
     * productSelectionKeys may be null when the request had none; it is handed to the SDK
     * unchanged.
     */
    protected u_2<OrderSummary> createOrderForLayer(MapLayer layer, List<String> productSelectionKeys) {
        return getPurchaseUseCases(layer)
                .j(puc -> createOrderSingle(productSelectionKeys, puc));
    }

    /**
     * Emits the saved card list that SDK_GET_SAVED_CARDS returns under cards.
     */
    protected u_2<List<Card>> getSavedCardsForLayer(MapLayer layer) {
        return getPurchaseUseCases(layer)
                .j(puc -> getSavedCardsSingle(puc));
    }

    /**
     * orderSubject holds the order being built. collectOrderedProducts puts the created order
     * there and then yields one product pair per requested id; collectPaymentForProduct adds each
     * pair to the order read from the subject and writes the returned order back. Quantities thus
     * build up on one order, one SDK call per product, and a requested id missing from the
     * available products fails the chain.
     */
    protected u_2<OrderSummary> getOrderSummaryForStationsAndProducts(MapLayer layer, SparseIntArray productsArr, Station origin, Station destination) {
        io.reactivex.subjects.a_2<OrderSummary> orderSubject = io.reactivex.subjects.a_2.A0();

        return createOrderForStationsForLayer(layer, origin, destination)
                .w()
                // using orderSummary, turn SparseIntArray into [ProductSummary, Integer] pairs and emit each of them
                .I(availableOrderSummary -> collectOrderedProducts(
                        productsArr,
                        orderSubject,
                        availableOrderSummary
                ))
                // add each pair to the order held by the subject
                .I(productPair -> collectPaymentForProduct(layer, orderSubject, productPair))
                .S();
    }

    /**
     * Selection-key version of getOrderSummaryForStationsAndProducts, using
     * collectAvailableProducts and addProductToOrderSubject for the same steps.
     */
    protected u_2<OrderSummary> getOrderSummaryForProductList(MapLayer layer, List<String> productSelectionKeys, SparseIntArray productsArr) {
        io.reactivex.subjects.a_2<OrderSummary> orderSubject = io.reactivex.subjects.a_2.A0();

        return createOrderForLayer(layer, productSelectionKeys)
                .w()
                // using orderSummary, turn SparseIntArray into [ProductSummary, Integer] pairs and emit each of them
                .I(availableOrderSummary -> collectAvailableProducts(
                        productsArr,
                        orderSubject,
                        availableOrderSummary
                ))
                // add each pair to the order held by the subject
                .I(productPair -> addProductToOrderSubject(layer, orderSubject, productPair))
                .S();
    }

    /**
     * Purchases and payment requests take the finalised order this emits, not the summary itself.
     */
    protected u_2<FinalisedOrder> finaliseOrderForLayer(MapLayer layer, OrderSummary orderSummary) {
        return getPurchaseUseCases(layer)
                .j(puc -> finaliseOrderSingle(orderSummary, puc));
    }

    /**
     * The resulting request is the one SDK_SUBMIT_ORDER stores and SDK_COMPLETE_ORDER later
     * completes.
     */
    protected u_2<ExternalPaymentRequest> getExternalPaymentRequestForOrder(MapLayer layer, FinalisedOrder finalisedOrder) {
        return getPurchaseUseCases(layer)
                .j(puc -> getExternalPaymentRequestSingle(finalisedOrder, puc));
    }

    /**
     * generatePayload runs right here on the calling thread, before the wrapper is built; only
     * delivery of its payload or BelsavikSdkException goes through the emitter.
     */
    private u_2<String> generatePayload(AccountBarcodeGenerator barcodeGenerator) {
        PayloadGenerationResult result = barcodeGenerator.generatePayload();

        return u_2
                .<String>c(emitter -> emitPayload(result, emitter))
                .v(ioScheduler);
    }

    /**
     * Passes the synchronous syncWallet through ioScheduler; an SDK failure arrives as
     * BelsavikSdkException.
     */
    private u_2<WalletStatus> syncWalletForLayer(MapLayer layer) {
        return getWalletUseCases(layer)
                .j(wuc -> syncWalletSingle(wuc))
                .v(ioScheduler);
    }

    /**
     * Takes the cached or freshly fetched generator and generates a payload string from it.
     */
    private u_2<String> getBarcodeStringForLayer(MapLayer layer) {
        return getAccountBarcodeGeneratorForLayer(layer)
                .j(barcodeGenerator -> generatePayload(barcodeGenerator));
    }

    /**
     * The generator found here is cached in barcodeGenerator across calls and layers.
     */
    private u_2<AccountBarcodeGenerator> getAccountBarcodeGeneratorForLayer(MapLayer layer) {
        return getAccountBasedTicketingUseCases(layer)
                .j(autc -> getAccountBarcodeGeneratorSingle(autc))
                .v(ioScheduler);
    }

    /**
     * Emits TRUE after the SDK syncs the barcode token; checkAccountTokens calls this before
     * reading the flags again.
     */
    private u_2<Boolean> syncBarcodeTokenForLayer(MapLayer layer) {
        return getAccountBasedTicketingUseCases(layer)
                .j(autc -> syncBarcodeTokenSingle(autc))
                .v(ioScheduler);
    }

    /**
     * Arguments reach the SDK as liadId then value, the order getExternalTopUpRequest expects.
     */
    private u_2<ExternalTopUpRequest> getExternalTopUpRequestForLayer(MapLayer layer, final long value, final String liadId) {
        return getStoredValueUseCases(layer)
                .j(stc -> getExternalTopUpRequestSingle(liadId, value, stc))
                .v(ioScheduler);
    }

    private u_2<StoredValueInfo> getStoredValueInfoForLayer(MapLayer layer) {
        return getStoredValueUseCases(layer)
                .j(BelsavikService::fetchStoredValueInfo)
                .v(ioScheduler);
    }

    private u_2<TopUpInfo> getTopUpInfoForLayer(MapLayer layer) {
        return getStoredValueUseCases(layer)
                .j(stc -> getTopUpInfoSingle(stc))
                .v(ioScheduler);
    }

    /**
     * Emits the barcode for the given top-up request id; the response carries it as the whole
     * payload.
     */
    private u_2<InCommBarcode> getInCommBarcodeForLayer(MapLayer layer, final String liadId) {
        return getStoredValueUseCases(layer)
                .j(stc -> getInCommBarcodeSingle(liadId, stc))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Emits the account tokens the SDK returns after associating the card.
     */
    private u_2<List<AccountToken>> associateSmartCardForLayer(MapLayer layer, String inventoryControlNumber, String verificationCode) {
        return getAccountBasedTicketingUseCases(layer)
                .j(aptuc -> associateSmartCardSingle(inventoryControlNumber, verificationCode, aptuc))
                .v(ioScheduler);
    }

    /**
     * Lists every account token; checkAccountTokens reads media type and travel eligibility from
     * them.
     */
    private u_2<List<AccountToken>> getAccountTokensForLayer(MapLayer layer) {
        return getAccountBasedTicketingUseCases(layer)
                .j(aptuc -> getAllAccountTokensSingle(aptuc))
                .v(ioScheduler);
    }

    /**
     * Emits TRUE once the SDK removes the card; the response itself carries no payload.
     */
    protected u_2<Boolean> removeSavedCardForLayer(MapLayer layer, Card savedCard) {
        return getPurchaseUseCases(layer)
                .j(puc -> removeSavedCardSingle(savedCard, puc));
    }

    /**
     * Pays for a finalised order with saved-card data through completePurchase; used by the
     * selection-key route of SDK_COMPLETE_PURCHASE.
     */
    private y_2<Boolean> completePurchaseForLayer(MapLayer layer, SavedCardPaymentData savedCardPaymentData, FinalisedOrder finalisedOrder) {
        return getPurchaseUseCases(layer)
                .j(puc -> completePurchaseSingle(finalisedOrder, savedCardPaymentData, puc))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Station-route counterpart; it pays through completePurchaseCallback, which makes the same
     * SDK call.
     */
    private y_2<Boolean> completePurchaseForLayerSingle(MapLayer layer, SavedCardPaymentData savedCardPaymentData, FinalisedOrder finalisedOrder) {
        return getPurchaseUseCases(layer)
                .j(puc -> completePurchaseCallbackSingle(finalisedOrder, savedCardPaymentData, puc))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<Boolean> completePurchaseSingle(FinalisedOrder finalisedOrder, SavedCardPaymentData savedCardPaymentData, PurchaseUseCases puc) {
        return u_2.c(emitter -> completePurchase(puc, finalisedOrder, savedCardPaymentData, emitter));
    }

    private y_2<Boolean> completePurchaseCallbackSingle(FinalisedOrder finalisedOrder, SavedCardPaymentData savedCardPaymentData, PurchaseUseCases puc) {
        return u_2.c(emitter -> completePurchaseCallback(puc, finalisedOrder, savedCardPaymentData, emitter));
    }

    /**
     * Emits TRUE when removal succeeds, BelsavikSdkException when the SDK reports an error.
     */
    private y_2<Boolean> removeSavedCardSingle(Card card, PurchaseUseCases pUc) {
        return u_2.<Boolean>c(emitter -> removeSavedCard(pUc, card, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Emits the account's entitlements for SDK_GET_ENTITLEMENTS.
     */
    public u_2<List<EntitlementSummary>> getEntitlementsForLayer(MapLayer layer) {
        return getAccountUseCases(layer)
                .j(auc -> getAccountEntitlementsSingle(auc));
    }

    /**
     * restriction and proofId may be null, as parsed in performAction; they are passed to the SDK
     * unchanged.
     */
    public u_2<EntitlementSummary> createEntitlementForLayer(MapLayer layer, ProductRestriction restriction, String proofId) {
        return getAccountUseCases(layer)
                .j(auc -> createEntitlementSingle(restriction, proofId, auc));
    }

    private y_2<EntitlementSummary> createEntitlementSingle(ProductRestriction restriction, String proofId, AccountUseCases auc) {
        return u_2.<EntitlementSummary>c(emitter -> createEntitlement(auc, restriction, proofId, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<List<EntitlementSummary>> getAccountEntitlementsSingle(AccountUseCases au) {
        return u_2.<List<EntitlementSummary>>c(emitter -> getAccountEntitlements(au, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Same handling as creation, with the parsed summary in place of a restriction.
     */
    public u_2<EntitlementSummary> updateEntitlementForLayer(MapLayer layer, EntitlementSummary entitlementSummary, String proofId) {
        return getAccountUseCases(layer)
                .j(auc -> updateEntitlementSingle(entitlementSummary, proofId, auc));
    }

    private y_2<EntitlementSummary> updateEntitlementSingle(EntitlementSummary entitlementSummary, String proofId, AccountUseCases auc) {
        return u_2.<EntitlementSummary>c(emitter -> updateEntitlement(auc, entitlementSummary, proofId, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Goes through the synchronous cancelEntitlement rather than a callback.
     */
    private u_2<EntitlementSummary> cancelEntitlementForLayer(MapLayer layer, EntitlementSummary entitlementSummary) {
        return getAccountUseCases(layer)
                .j(auc -> cancelEntitlementSingle(entitlementSummary, auc))
                .v(ioScheduler);
    }

    private static y_2<EntitlementSummary> cancelEntitlementSingle(EntitlementSummary entitlementSummary, AccountUseCases auc) {
        return u_2.c(emitter -> cancelEntitlement(auc, entitlementSummary, emitter));
    }

    /**
     * Enrols a new barcode token for the account; the response nests it under barcode.
     */
    private u_2<BarcodeToken> enrolBarcodeTokenForLayer(MapLayer layer) {
        return getAccountBasedTicketingUseCases(layer)
                .j(autc -> enrolBarcodeTokenSingle(autc))
                .v(ioScheduler);
    }

    /**
     * Reads the existing barcode token; getBarcodeFlags treats a failure here as having no barcode
     * token and checks account tokens instead.
     */
    private u_2<BarcodeToken> getBarcodeTokenForLayer(MapLayer layer) {
        return getAccountBasedTicketingUseCases(layer)
                .j(autc -> getBarcodeTokenSingle(autc))
                .v(ioScheduler);
    }

    /**
     * Each use-case getter below goes through getSdk(layer, false): every call marks the layer as
     * interacted with, reuses the layer's SDK entry when present and bootstraps one otherwise.
     */
    protected u_2<AccountUseCases> getAccountUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getAccountUseCasesSingle);
    }

    protected u_2<PurchaseUseCases> getPurchaseUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getPurchaseUseCasesSingle);
    }

    protected u_2<TicketUseCases> getTicketUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getTicketUseCasesSingle);
    }

    protected u_2<BrandDataUseCases> getBrandDataUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getBrandDataUseCasesSingle);
    }

    protected u_2<AccountBasedTicketingUseCases> getAccountBasedTicketingUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getAccountBasedTicketingSingle);
    }

    protected u_2<StoredValueUseCases> getStoredValueUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getStoredValueUseCasesSingle);
    }

    protected u_2<WalletUseCases> getWalletUseCases(MapLayer layer) {
        return getSdk(layer, false)
                .j(BelsavikService::getWalletUseCasesSingle);
    }

    /**
     * Flattens the wallet into active, inactive and not-yet-valid tickets, in that order;
     * final-state tickets are left out here, unlike in buildWalletResponse.
     */
    public u_2<List<TicketSummary>> getPasses(MapLayer layer) {
        return getWalletContentsForLayer(layer)
                .l(BelsavikService::combineWalletTickets);
    }

    public u_2<WalletContents> getWalletContentsForLayer(MapLayer layer) {
        return getWalletUseCases(layer)
                .j(wuc -> getWalletContentsSingle(wuc));
    }

    /**
     * format is the int argument and historyType the string; a zero start or end date means no
     * bound, as getAccountHistory shows.
     */
    public u_2<String> getAccountHistoryForLayer(MapLayer layer, final int format, final String historyType, final long startDate, final long endDate) {
        return getAccountUseCases(layer)
                .j(au -> getAccountHistorySingle(startDate, endDate, format, historyType, au));
    }

    /**
     * Emits the restrictions that SDK_GET_AVAILABLE_PRODUCTS_RESTRICTIONS returns under
     * restrictions.
     */
    public u_2<List<ProductRestriction>> getProductRestrictions(MapLayer layer) {
        return getAccountUseCases(layer)
                .j(au -> getAvailableProductRestrictionsSingle(au));
    }

    protected u_2<LoginStatus> getLoginStatusForLayer(MapLayer layer) {
        return getAccountUseCases(layer)
                .j(au -> getLoginStatusSingle(au));
    }

    /**
     * Creates an order just to read its available products; that order is not kept anywhere.
     */
    public u_2<List<ProductSummary>> getAvailableProducts(MapLayer layer, List<String> productSelectionKeys) {
        return createOrderForLayer(layer, productSelectionKeys)
                .l(OrderSummary::getAvailableProducts);
    }

    /**
     * Station version of getAvailableProducts; this order is not kept either.
     */
    public u_2<List<ProductSummary>> getAvailableProductsForStations(MapLayer layer, Station origin, Station destination) {
        return createOrderForStationsForLayer(layer, origin, destination)
                .l(OrderSummary::getAvailableProducts);
    }

    /**
     * With fallback true a failed sync still emits TRUE, so callers see no error from the sync
     * step.
     */
    protected u_2<Boolean> syncWalletWithFallbackForLayer(MapLayer layer, boolean fallback) {
        return getWalletUseCases(layer)
                .j(wuc -> syncWalletWithFallbackSingle(fallback, wuc));
    }

    /**
     * Logs in, and for SUCCESS also syncs the wallet before emitting; the sync's Boolean is
     * dropped and the original LoginResponse is emitted either way.
     */
    private y_2<LoginResponse> loginAccount(String username, String password, boolean deviceSwitchAllowed, MapLayer layer, AccountUseCases au) {
        return u_2.<LoginResponse>c(emitter -> accountLogin(au, username, password, deviceSwitchAllowed, emitter))
                .j(loginResponse -> afterLoginSuccess(layer, loginResponse))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Only SUCCESS triggers the wallet sync; because fallback is true, a sync error cannot turn a
     * successful login into a failure.
     */
    private y_2<LoginResponse> afterLoginSuccess(MapLayer layer, LoginResponse loginResponse) {
        if (loginResponse.getLoginResult() == LoginResult.SUCCESS) {
            return syncWalletWithFallbackForLayer(layer, true)
                    .l(synced -> passThroughAfterLogin(loginResponse, synced));
        }
        return u_2.k(loginResponse);
    }

    /**
     * Same flow as loginAccount for a login with an external token.
     */
    private y_2<LoginResponse> loginWithExternalTokenSingle(String externalToken, boolean deviceSwitchAllowed, MapLayer layer, AccountUseCases au) {
        return u_2.<LoginResponse>c(emitter -> loginWithExternalToken(au, externalToken, deviceSwitchAllowed, emitter))
                .j(loginResponse -> afterExternalLogin(layer, loginResponse))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Same rule as afterLoginSuccess: only SUCCESS syncs, and the sync cannot fail the login.
     */
    private y_2<LoginResponse> afterExternalLogin(MapLayer layer, LoginResponse loginResponse) {
        if (loginResponse.getLoginResult() == LoginResult.SUCCESS) {
            return syncWalletWithFallbackForLayer(layer, true)
                    .l(synced -> passThroughLogin(loginResponse, synced));
        }
        return u_2.k(loginResponse);
    }

    /**
     * accountLogout clears the layer's interacted flag and the last ticket feed preference when
     * the SDK confirms the logout.
     */
    private y_2<Boolean> logoutAccountSingle(MapLayer layer, AccountUseCases au) {
        return u_2.<Boolean>c(emitter -> accountLogout(au, layer, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<UserAccount> createAccountSingle(String username, String password, AccountUseCases au) {
        return u_2.<UserAccount>c(emitter -> createAccount(au, username, password, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * The quantity reaches the SDK boxed as Integer, in addProductToOrder.
     */
    private y_2<OrderSummary> addProductToOrderSingle(OrderSummary orderSummary, ProductSummary product, int quantity, PurchaseUseCases puc) {
        return u_2.<OrderSummary>c(emitter -> addProductToOrder(puc, orderSummary, product, quantity, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<Boolean> completeExternalPaymentRequestSingle(ExternalPaymentRequest request, PurchaseUseCases puc) {
        return u_2.<Boolean>c(emitter -> completeExternalPaymentRequest(puc, request, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<OrderSummary> createOrderForStationsSingle(Station originStation, Station destinationStation, PurchaseUseCases puc) {
        return u_2.<OrderSummary>c(emitter -> createOrderForStations(puc, originStation, destinationStation, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<OrderSummary> createOrderSingle(List<String> productSelectionKeys, PurchaseUseCases puc) {
        return u_2.<OrderSummary>c(emitter -> createOrder(puc, productSelectionKeys, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<List<Card>> getSavedCardsSingle(PurchaseUseCases puc) {
        return u_2.<List<Card>>c(emitter -> getSavedCards(puc, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<FinalisedOrder> finaliseOrderSingle(OrderSummary orderSummary, PurchaseUseCases puc) {
        return u_2.<FinalisedOrder>c(emitter -> finaliseOrder(puc, orderSummary, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<ExternalPaymentRequest> getExternalPaymentRequestSingle(FinalisedOrder finalisedOrder, PurchaseUseCases puc) {
        return u_2.<ExternalPaymentRequest>c(emitter -> getExternalPaymentRequest(puc, finalisedOrder, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<WalletContents> getWalletContentsSingle(WalletUseCases wuc) {
        return u_2.<WalletContents>c(emitter -> getWalletContents(wuc, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<Boolean> syncWalletWithFallbackSingle(boolean fallback, WalletUseCases wuc) {
        return u_2.<Boolean>c(emitter -> syncWalletWithFallback(wuc, fallback, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Argument order differs from getAccountHistory: dates first here, use cases third there.
     */
    private y_2<String> getAccountHistorySingle(long startDate, long endDate, int format, String historyType, AccountUseCases auc) {
        return u_2
                .<String>c(emitter -> getAccountHistory(startDate, endDate, auc, format, historyType, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<List<ProductRestriction>> getAvailableProductRestrictionsSingle(AccountUseCases auc) {
        return u_2.<List<ProductRestriction>>c(emitter -> getAvailableProductRestrictions(auc, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    private y_2<LoginStatus> getLoginStatusSingle(AccountUseCases auc) {
        return u_2.<LoginStatus>c(emitter -> getLoginStatus(auc, emitter))
                .v(ioScheduler)
                .m(sc.a_2.a());
    }

    /**
     * Unlike the callback helpers above, these static wrappers rely on synchronous SDK methods
     * that return UseCaseResult.
     */
    private static y_2<WalletStatus> syncWalletSingle(WalletUseCases wUC) {
        return u_2.c(emitter -> syncWallet(wUC, emitter));
    }

    private static y_2<Boolean> syncBarcodeTokenSingle(AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> syncBarcodeToken(autc, emitter));
    }

    private static y_2<BarcodeToken> getBarcodeTokenSingle(AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> getBarcodeToken(autc, emitter));
    }

    private static y_2<BarcodeToken> enrolBarcodeTokenSingle(AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> enrolBarcodeToken(autc, emitter));
    }

    private y_2<AccountBarcodeGenerator> getAccountBarcodeGeneratorSingle(AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> getAccountBarcodeGenerator(autc, emitter));
    }

    private static y_2<List<AccountToken>> associateSmartCardSingle(String inventoryControlNumber, String verificationCode, AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> associateSmartCard(autc, inventoryControlNumber, verificationCode, emitter));
    }

    private static y_2<List<AccountToken>> getAllAccountTokensSingle(AccountBasedTicketingUseCases autc) {
        return u_2.c(emitter -> getAllAccountTokens(autc, emitter));
    }

    private static y_2<StoredValueInfo> fetchStoredValueInfo(StoredValueUseCases svuc) {
        return u_2.c(emitter -> getStoredValueInfo(svuc, emitter));
    }

    private static y_2<TopUpInfo> getTopUpInfoSingle(StoredValueUseCases svuc) {
        return u_2.c(emitter -> getTopUpInfo(svuc, emitter));
    }

    private static y_2<ExternalTopUpRequest> getExternalTopUpRequestSingle(String liadId, long value, StoredValueUseCases svuc) {
        return u_2.c(emitter -> getExternalTopUpRequest(svuc, liadId, value, emitter));
    }

    private static y_2<InCommBarcode> getInCommBarcodeSingle(String liadId, StoredValueUseCases svuc) {
        return u_2.c(emitter -> getInCommBarcode(svuc, liadId, emitter));
    }

    /**
     * These getters only take a use-case object from the built SDK; requests are made later on
     * that object.
     */
    private static y_2<BrandDataUseCases> getBrandDataUseCasesSingle(AndroidJustRideSdk sdk) {
        final BrandDataUseCases buc = sdk.getBrandDataUseCases();
        return u_2.k(buc);
    }

    private static y_2<TicketUseCases> getTicketUseCasesSingle(AndroidJustRideSdk sdk) {
        final TicketUseCases tuc = sdk.getTicketUseCases();
        return u_2.k(tuc);
    }

    private static y_2<AccountUseCases> getAccountUseCasesSingle(AndroidJustRideSdk sdk) {
        final AccountUseCases auc = sdk.getAccountUseCases();
        return u_2.k(auc);
    }

    private static y_2<PurchaseUseCases> getPurchaseUseCasesSingle(AndroidJustRideSdk sdk) {
        final PurchaseUseCases puc = sdk.getPurchaseUseCases();
        return u_2.k(puc);
    }

    private static y_2<AccountBasedTicketingUseCases> getAccountBasedTicketingSingle(AndroidJustRideSdk sdk) {
        final AccountBasedTicketingUseCases autc = sdk.getAccountBasedTicketingUseCases();
        return u_2.k(autc);
    }

    private static y_2<StoredValueUseCases> getStoredValueUseCasesSingle(AndroidJustRideSdk sdk) {
        final StoredValueUseCases stc = sdk.getStoredValueUseCases();
        return u_2.k(stc);
    }

    private static y_2<WalletUseCases> getWalletUseCasesSingle(AndroidJustRideSdk sdk) {
        final WalletUseCases wUC = sdk.getWalletUseCases();
        return u_2.k(wUC);
    }

    /**
     * The callback built by CallbackAdapter.of(emitter) receives the SDK's answer; an exception
     * thrown by the call itself reaches the emitter here unless it is already disposed.
     */
    private static void accountLogin(AccountUseCases aUC, String username, String password, boolean deviceSwitchAllowed, v_2<LoginResponse> emitter) {
        try {
            aUC.accountLogin(username, password, deviceSwitchAllowed, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Same pattern as accountLogin: callback for the answer, catch block for exceptions thrown by
     * the call.
     */
    private static void createAccount(AccountUseCases aUC, String username, String password, v_2<UserAccount> emitter) {
        try {
            aUC.createAccount(username, password, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Same callback and catch pattern; the list is emitted as the SDK returns it.
     */
    private static void getAccountEntitlements(AccountUseCases aUC, v_2<List<EntitlementSummary>> emitter) {
        try {
            aUC.getAccountEntitlements(CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * restriction and proofId go to the SDK as given, nulls included.
     */
    private static void createEntitlement(AccountUseCases aUC, ProductRestriction restriction, String proofId, v_2<EntitlementSummary> emitter) {
        try {
            aUC.createEntitlement(restriction, proofId, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private static void updateEntitlement(AccountUseCases aUC, EntitlementSummary entitlementSummary, String proofId, v_2<EntitlementSummary> emitter) {
        try {
            aUC.updateEntitlement(entitlementSummary, proofId, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Synchronous: the result is read right away and turned into a success or a
     * BelsavikSdkException carrying the SDK's error.
     */
    private static void cancelEntitlement(AccountUseCases aUC, EntitlementSummary entitlementSummary, v_2<EntitlementSummary> emitter) {
        final UseCaseResult<EntitlementSummary> result = aUC.cancelEntitlement(entitlementSummary);
        if (result.hasFailed()) {
            emitter.onError(new BelsavikSdkException(result.getError()));
        } else {
            emitter.onSuccess(result.getResponse());
        }
    }

    /**
     * deviceSwitchAllowed is passed straight through; there is no retry on this path, unlike
     * signIn.
     */
    private static void loginWithExternalToken(AccountUseCases aUC, String externalToken, boolean deviceSwitchAllowed, v_2<LoginResponse> emitter) {
        try {
            aUC.loginWithExternalToken(externalToken, deviceSwitchAllowed, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * On success the interacted flag is cleared for this layer only, while BELSAVIK_LAST_TICKET_FEED
     * is removed outright. Later status and wallet queries for the layer then answer from the
     * fixed signed-out shape without reaching the SDK.
     */
    private void accountLogout(AccountUseCases aUC, MapLayer layer, v_2<Boolean> emitter) {
        try {
            aUC.accountLogout(new UseCaseCallback<Void>() {
                @Override
                public void onResponse(Void response) {
                    final int mapId = getIdentifierId(layer);
                    preferences.putBoolean("BELSAVIK_INTERACTED_WITH_" + mapId, false);
                    preferences.remove("BELSAVIK_LAST_TICKET_FEED");
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(Boolean.TRUE);
                    }
                }

                @Override
                public void onError(com.belsavik.justride.sdk.error.Error error) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new BelsavikSdkException(error));
                    }
                }
            });
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * productSelectionKeys may be null here when the action carried no selection_keys.
     */
    private static void createOrder(PurchaseUseCases pUC, List<String> productSelectionKeys, v_2<OrderSummary> emitter) {
        try {
            pUC.createOrder(productSelectionKeys, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private static void addProductToOrder(PurchaseUseCases pUC, OrderSummary orderSummary, ProductSummary productSummary, int quantity, v_2<OrderSummary> emitter) {
        try {
            // The SDK method takes the quantity as Integer.
            pUC.addProductToOrder(orderSummary, productSummary, Integer.valueOf(quantity), CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * The SDK turns the summary into a FinalisedOrder, which purchase and payment-request calls
     * need.
     */
    private static void finaliseOrder(PurchaseUseCases pUC, OrderSummary orderSummary, v_2<FinalisedOrder> emitter) {
        try {
            pUC.finaliseOrder(orderSummary, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private static void getSavedCards(PurchaseUseCases pUC, final v_2<List<Card>> emitter) {
        try {
            pUC.getSavedCards(CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * completePurchase and completePurchaseCallback make the same SDK call with a new default
     * PurchaseOptions; callbackForBoolean turns the Void success into TRUE.
     */
    private void completePurchase(PurchaseUseCases pUC, FinalisedOrder finalisedOrder, SavedCardPaymentData savedCardPaymentData, v_2<Boolean> emitter) {
        try {
            pUC.completePurchase(finalisedOrder, savedCardPaymentData, new PurchaseOptions(), callbackForBoolean(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private void removeSavedCard(PurchaseUseCases pUC, Card card, v_2<Boolean> emitter) {
        try {
            pUC.removeSavedCard(card, callbackForBoolean(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private void completePurchaseCallback(PurchaseUseCases pUC, FinalisedOrder finalisedOrder, SavedCardPaymentData savedCardPaymentData, v_2<Boolean> emitter) {
        try {
            pUC.completePurchase(finalisedOrder, savedCardPaymentData, new PurchaseOptions(), callbackForBoolean(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * The resulting ExternalPaymentRequest is what performAction stores in pendingPaymentRequest.
     */
    private static void getExternalPaymentRequest(PurchaseUseCases pUC, FinalisedOrder finalisedOrder, v_2<ExternalPaymentRequest> emitter) {
        try {
            pUC.getExternalPaymentRequest(finalisedOrder, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * callbackForBoolean turns the SDK's Void answer into TRUE or a BelsavikSdkException.
     */
    private void completeExternalPaymentRequest(PurchaseUseCases pUC, ExternalPaymentRequest externalPaymentRequest, v_2<Boolean> emitter) {
        try {
            pUC.completeExternalPaymentRequest(externalPaymentRequest, callbackForBoolean(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * This createOrder form takes the station pair instead of selection keys.
     */
    private static void createOrderForStations(PurchaseUseCases puc, Station originStation, Station destinationStation, v_2<OrderSummary> emitter) {
        try {
            puc.createOrder(originStation, destinationStation, CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Synchronous sync; the outcome is only delivered while the emitter is live.
     */
    private static void syncWallet(WalletUseCases wUC, v_2<WalletStatus> emitter) {
        final UseCaseResult<WalletStatus> result = wUC.syncWallet();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * On SDK success it emits TRUE and then calls DelayUtility.delay; on an SDK error it emits
     * fallback as a success, so no SDK error surfaces here, only an exception thrown by the call.
     * With fallback true, an SDK error still emits TRUE.
     */
    private void syncWalletWithFallback(WalletUseCases wUc, boolean fallback, v_2<Boolean> emitter) {
        try {
            wUc.syncWallet(new UseCaseCallback<WalletStatus>() {
                @Override
                public void onResponse(WalletStatus response) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(Boolean.TRUE);
                        // The delay call comes after the success has already been emitted.
                        DelayUtility.delay("BELSAVIK", 2000L);
                    }
                }

                @Override
                public void onError(com.belsavik.justride.sdk.error.Error error) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(fallback);
                    }
                }
            });
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * The wallet contents come back unchanged; getPasses and buildWalletResponse pick the ticket
     * groups.
     */
    private static void getWalletContents(WalletUseCases wUC, v_2<WalletContents> emitter) {
        try {
            wUC.getWalletContents(CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Synchronous read of the current barcode token; a failure here sends getBarcodeFlags to
     * onBarcodeFailure.
     */
    private static void getBarcodeToken(AccountBasedTicketingUseCases autc, v_2<BarcodeToken> emitter) {
        final UseCaseResult<BarcodeToken> result = autc.getBarcodeToken();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * Returns the cached generator when there is one; otherwise asks the SDK synchronously and
     * caches only a successful result, so after a failure the next request asks again.
     */
    private void getAccountBarcodeGenerator(AccountBasedTicketingUseCases autc, v_2<AccountBarcodeGenerator> emitter) {
        AccountBarcodeGenerator cachedGenerator = barcodeGenerator;
        if (cachedGenerator != null) {
            emitter.onSuccess(cachedGenerator);
        } else {
            final UseCaseResult<AccountBarcodeGenerator> result = autc.getAccountBarcodeGenerator();
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                barcodeGenerator = result.getResponse();
                emitter.onSuccess(barcodeGenerator);
            }
        }
    }

    /**
     * A failed generation becomes BelsavikSdkException with the result's error; otherwise the
     * payload string is emitted.
     */
    private static void emitPayload(PayloadGenerationResult result, v_2<String> emitter) {
        if (result.hasFailed()) {
            emitter.onError(new BelsavikSdkException(result.getError()));
        } else {
            emitter.onSuccess(result.getPayload());
        }
    }

    /**
     * Callback-based; the token arrives through CallbackAdapter.of(emitter).
     */
    private static void enrolBarcodeToken(AccountBasedTicketingUseCases autc, v_2<BarcodeToken> emitter) {
        autc.enrolBarcodeToken(CallbackAdapter.of(emitter));
    }

    /**
     * The result carries no value, so success is reported as TRUE.
     */
    private static void syncBarcodeToken(AccountBasedTicketingUseCases autc, v_2<Boolean> emitter) {
        final UseCaseResult<Void> result = autc.syncBarcodeToken();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(Boolean.TRUE);
            }
        }
    }

    /**
     * Synchronous; the account tokens in the SDK result are emitted as they are.
     */
    private static void associateSmartCard(AccountBasedTicketingUseCases autc, String inventoryControlNumber, String verificationCode, v_2<List<AccountToken>> emitter) {
        final UseCaseResult<List<AccountToken>> result = autc.associateSmartCard(inventoryControlNumber, verificationCode);
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * Synchronous; the full token list is emitted on success.
     */
    private static void getAllAccountTokens(AccountBasedTicketingUseCases autc, v_2<List<AccountToken>> emitter) {
        final UseCaseResult<List<AccountToken>> result = autc.getAllAccountTokens();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * Callback-based status read; callers build their JSON from isLoggedIn and getUserAccount.
     */
    private static void getLoginStatus(AccountUseCases aUc, v_2<LoginStatus> emitter) {
        try {
            aUc.getLoginStatus(CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Same callback and catch pattern as the other account helpers.
     */
    private static void getAvailableProductRestrictions(AccountUseCases auc, v_2<List<ProductRestriction>> emitter) {
        try {
            auc.getAvailableProductRestrictions(CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Synchronous; formatBalance reads the balance and health status from the result.
     */
    private static void getStoredValueInfo(StoredValueUseCases svuc, v_2<StoredValueInfo> emitter) {
        final UseCaseResult<StoredValueInfo> result = svuc.getStoredValueInfo();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * Synchronous; the info is serialised as the whole response payload.
     */
    private static void getTopUpInfo(StoredValueUseCases svuc, v_2<TopUpInfo> emitter) {
        final UseCaseResult<TopUpInfo> result = svuc.getTopUpInfo();
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * value is the amount from the action, 0 when it was absent.
     */
    private static void getExternalTopUpRequest(StoredValueUseCases svuc, String liadId, final long value, v_2<ExternalTopUpRequest> emitter) {
        final UseCaseResult<ExternalTopUpRequest> result = svuc.getExternalTopUpRequest(liadId, value);
        if (!emitter.isDisposed()) {
            if (result.hasFailed()) {
                emitter.onError(new BelsavikSdkException(result.getError()));
            } else {
                emitter.onSuccess(result.getResponse());
            }
        }
    }

    /**
     * externalTopUpRequestId is top_up_request_id from the action, empty when absent.
     */
    private static void getInCommBarcode(StoredValueUseCases svuc, String externalTopUpRequestId, v_2<InCommBarcode> emitter) {
        svuc.getInCommBarcode(externalTopUpRequestId, CallbackAdapter.of(emitter));
    }

    /**
     * A zero timestamp means no bound: startDate 0 and endDate 5000 pass null and new Date(5000).
     */
    private static void getAccountHistory(long startDate, long endDate, AccountUseCases auc, int format, String historyType, v_2<String> emitter) {
        try {
            auc.getAccountHistory(
                    format,
                    historyType,
                    startDate != 0L ? new Date(startDate) : null,
                    endDate != 0L ? new Date(endDate) : null,
                    CallbackAdapter.of(emitter));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Serialises the stations through StationDto.fromStations before emitting, so callers get JSON
     * text rather than Station objects.
     */
    private void getDestinationStations(BrandDataUseCases buc, int originStationId, v_2<String> emitter) {
        buc.getDestinationStations(Integer.valueOf(originStationId), new UseCaseCallback<List<Station>>() {
            @Override
            public void onResponse(List<Station> response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(serializer.toJson(StationDto.fromStations(response)));
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        });
    }

    /**
     * Emits the single station as StationDto JSON.
     */
    private void getStationWithExternalId(BrandDataUseCases buc, String externalStationId, String externalIdType, v_2<String> emitter) {
        buc.getStationWithExternalId(externalStationId, externalIdType, new UseCaseCallback<Station>() {
            @Override
            public void onResponse(Station response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(serializer.toJson(new StationDto(response)));
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        });
    }

    // Checks that destinationStation is reachable from originStation
    private void checkDestinationStation(BrandDataUseCases buc, Station originStation, Station destinationStation, v_2<Boolean> emitter) {
        buc.getDestinationStations(originStation.getStationId(), new UseCaseCallback<List<Station>>() {
            @Override
            public void onResponse(List<Station> response) {
                // A null list is reported as an error, not as FALSE.
                if (response == null) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("station list is null"));
                    }
                    return;
                }

                boolean exists = false;
                for (Station station : response) {
                    // Objects.equals compares the ids null-safely, and the first match ends the
                    // search.
                    if (Objects.equals(station.getStationId(), destinationStation.getStationId())) {
                        exists = true;
                        break;
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(exists);
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        });
    }

    /**
     * Same shape as getDestinationStations, without an origin id.
     */
    private void getOriginStations(BrandDataUseCases buc, v_2<String> emitter) {
        buc.getOriginStations(new UseCaseCallback<List<Station>>() {
            @Override
            public void onResponse(List<Station> data) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(serializer.toJson(StationDto.fromStations(data)));
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        });
    }

    /**
     * Emits TRUE when the SDK accepts the receipt request.
     */
    private void requestTicketReceipt(TicketUseCases tuc, String ticketId, v_2<Boolean> emitter) {
        tuc.requestTicketReceipt(ticketId, callbackForBoolean(emitter));
    }

    private void requestRefundPreview(TicketUseCases tuc, String ticketId, v_2<String> emitter) {
        tuc.requestTicketRefundPreview(ticketId, new UseCaseCallback<RefundPreview>() {
            @Override
            public void onResponse(RefundPreview response) {
                // The preview is stored before the disposal check, so it is kept even when nobody
                // waits for the answer any more.
                pendingRefundPreview = response;
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(serializer.toJson(response));
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        });
    }

    /**
     * Confirms whatever preview is stored when this runs.
     */
    private void confirmTicketRefund(TicketUseCases tuc, v_2<Boolean> emitter) {
        tuc.confirmTicketRefund(pendingRefundPreview, callbackForBoolean(emitter));
    }

    /**
     * Matches the requested ids against the order's available products and pushes the created
     * order into orderSubject before checking, so the subject holds it even when the chain then
     * fails. If an id has no match, for example {3→1, 9→2} with only 3 on offer, the sizes 1 and 2
     * differ and the chain fails with "Product list incomplete".
     */
    private r_2<Object> collectOrderedProducts(SparseIntArray productsMap,
                                               io.reactivex.subjects.a_2<OrderSummary> orderSubject,
                                               OrderSummary defaultOrder) {
        List<Pair<ProductSummary, Integer>> productsList =
                matchProducts(defaultOrder.getAvailableProducts(), productsMap);

        orderSubject.onNext(defaultOrder);

        if (productsList.size() != productsMap.size()) {
            return Observable.D(new RuntimeException("Product list incomplete"));
        }

        return Observable.M(productsList.toArray());
    }

    /**
     * Used by the selection-key route, with the same matching and failure rule as
     * collectOrderedProducts.
     */
    private r_2<Object> collectAvailableProducts(SparseIntArray productsMap,
                                                 io.reactivex.subjects.a_2<OrderSummary> orderSubject,
                                                 OrderSummary defaultOrder) {
        List<Pair<ProductSummary, Integer>> productsList =
                matchProducts(defaultOrder.getAvailableProducts(), productsMap);

        orderSubject.onNext(defaultOrder);

        if (productsList.size() != productsMap.size()) {
            return Observable.D(new RuntimeException("Product list incomplete"));
        }

        return Observable.M(productsList.toArray());
    }

    /**
     * The pair arrives as Object because the array drops its type parameters; anything else fails
     * with IllegalStateException. The order read from the subject gets productPair.second units of
     * productPair.first, and the returned order is written back for the next pair.
     */
    @SuppressWarnings("unchecked")
    private r_2<OrderSummary> collectPaymentForProduct(MapLayer layer, io.reactivex.subjects.a_2<OrderSummary> subject, Object pairObj) {
        if (pairObj instanceof Pair) {
            Pair<ProductSummary, Integer> productPair = (Pair<ProductSummary, Integer>) pairObj;
            return addProductToOrderForLayer(layer, subject.C0(), productPair.first, productPair.second)
                    .g(orderSummary -> subject.onNext(orderSummary))
                    .w();
        }

        return Observable.D(new IllegalStateException());
    }

    /**
     * Selection-key counterpart of collectPaymentForProduct, with the same steps.
     */
    @SuppressWarnings("unchecked")
    private r_2<OrderSummary> addProductToOrderSubject(MapLayer layer, io.reactivex.subjects.a_2<OrderSummary> subject, Object pairObj) {
        if (pairObj instanceof Pair) {
            Pair<ProductSummary, Integer> productPair = (Pair<ProductSummary, Integer>) pairObj;
            return addProductToOrderForLayer(layer, subject.C0(), productPair.first, productPair.second)
                    .g(orderSummary -> subject.onNext(orderSummary))
                    .w();
        }

        return Observable.D(new IllegalStateException());
    }

    /**
     * Discards the wallet sync result so the login caller still gets the original LoginResponse.
     */
    private static LoginResponse passThroughLogin(LoginResponse response, Boolean ignored) {
        return response;
    }

    private static LoginResponse passThroughAfterLogin(LoginResponse response, Boolean ignored) {
        return response;
    }

    /**
     * Same shape as the fixed signed-out object in getSignedInStatus: not signed in, purchase
     * allowed, no tickets. The error is discarded.
     */
    private static String signedOutFallback(Throwable ignored) throws JSONException {
        JSONObject notProvisionedResponse = new JSONObject();
        notProvisionedResponse.put("signed_in", false);
        notProvisionedResponse.put("can_purchase", true);
        notProvisionedResponse.put("tickets", new JSONArray());
        return notProvisionedResponse.toString();
    }

    private Observable<String> getSignedInStatusText(MapLayer layer) {
        int layerId = getIdentifierId(layer);
        return getLoginStatusForLayer(layer)
                .w()
                .I(loginStatus -> buildLoginStatusObservable(layerId, layer, loginStatus));
    }

    /**
     * Every answer starts with can_purchase true. When the user is not logged in, the interacted
     * flag is cleared so later status calls answer without the SDK, and only signed_in false is
     * added. When logged in, balance, barcode flags with a token sync allowed, and passes are
     * combined, and buildWalletJson builds the full object.
     */
    private r_2<String> buildLoginStatusObservable(int layerId, MapLayer layer, LoginStatus loginStatus) throws JSONException {
        JSONObject awaitingAndroidResponse = new JSONObject();
        awaitingAndroidResponse.put("can_purchase", true);
        if (!loginStatus.isLoggedIn()) {
            awaitingAndroidResponse.put("signed_in", false);
            preferences.putBoolean("BELSAVIK_INTERACTED_WITH_" + layerId, false);
            return Observable.R(awaitingAndroidResponse.toString());
        } else {
            awaitingAndroidResponse.put("signed_in", true);
            return Observable
                    .c(
                            getBalanceForLayer(layer), // balance
                            getBarcodeFlags(layer, true), // barcode and smart card flags
                            getPasses(layer)
                                    .w(), // wallet contents
                            (balance, barcodeFlags, wallet) -> buildWalletJson(loginStatus, awaitingAndroidResponse, balance, barcodeFlags, wallet)
                    );
        }
    }

    /**
     * username is added only when the account is known. An empty balance string leaves out both
     * balance and balance_healthy: a pair (b, true) with b non-empty adds balance b and
     * balance_healthy true, while ("", false) adds neither. Tickets are grouped by
     * buildTicketsJson.
     */
    private String buildWalletJson(LoginStatus loginStatus, JSONObject awaitingAndroidResponse,
                                   Pair<String, Boolean> balance,
                                   Pair<Boolean, Boolean> flags,
                                   List<TicketSummary> wallet) throws JSONException {
        if (loginStatus.getUserAccount() != null) {
            awaitingAndroidResponse.put("username", loginStatus.getUserAccount().getUsername());
        }
        if (!balance.first.isEmpty()) {
            awaitingAndroidResponse.put("balance", balance.first);
            awaitingAndroidResponse.put("balance_healthy", balance.second);
        }

        awaitingAndroidResponse.put("has_barcode", flags.first);
        awaitingAndroidResponse.put("has_smart_card", flags.second);
        awaitingAndroidResponse.put("tickets", buildTicketsJson(wallet));
        return awaitingAndroidResponse.toString();
    }

    /**
     * Needs both login status and passes, so the passes are fetched even when the user turns out
     * to be signed out.
     */
    private Observable<String> getWalletSummaryText(MapLayer layer) {
        int layerId = getIdentifierId(layer);
        return Observable.d(getLoginStatusForLayer(layer).w(), getPasses(layer).w(),
                (loginStatus, tickets) -> buildWalletSummaryJson(layerId, loginStatus, tickets));
    }

    /**
     * When signed out, clears the interacted flag and returns only can_purchase and signed_in,
     * with no tickets key.
     */
    private String buildWalletSummaryJson(int layerId, LoginStatus loginStatus, List<TicketSummary> tickets) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("can_purchase", true);
        if (!loginStatus.isLoggedIn()) {
            response.put("signed_in", false);
            preferences.putBoolean("BELSAVIK_INTERACTED_WITH_" + layerId, false);
            return response.toString();
        }
        response.put("signed_in", true);
        if (loginStatus.getUserAccount() != null) {
            response.put("username", loginStatus.getUserAccount().getUsername());
        }
        response.put("tickets", buildTicketsJson(tickets));
        return response.toString();
    }

    /**
     * history must be JSON object text, otherwise new JSONObject throws and getWalletJson answers
     * "{}". All four ticket groups are listed, final-state ones included, as full serialised
     * TicketSummary objects rather than through buildTicketsJson; balance carries only the
     * formatted string, empty when unavailable.
     */
    private String buildWalletResponse(String history, WalletContents contents, Pair<String, Boolean> balance) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("abt", new JSONObject(history));
        response.put("balance", balance.first);
        List<TicketSummary> tickets = new ArrayList<>();
        tickets.addAll(contents.getActive());
        tickets.addAll(contents.getInactive());
        tickets.addAll(contents.getFinalState());
        tickets.addAll(contents.getNotYetValid());
        String ticketsJson = serializer.toJson(tickets);
        response.put("tickets", new JSONArray(ticketsJson));
        return response.toString();
    }

    private static List<TicketSummary> combineWalletTickets(WalletContents contents) {
        List<TicketSummary> tickets = new ArrayList<>();
        tickets.addAll(contents.getActive());
        tickets.addAll(contents.getInactive());
        tickets.addAll(contents.getNotYetValid());
        return tickets;
    }

    // Active tickets are listed one by one, usable ones are grouped and counted
    private JSONArray buildTicketsJson(List<TicketSummary> tickets) throws JSONException {
        JSONArray result = new JSONArray();
        Map<String, JSONObject> counted = new HashMap<>();
        for (TicketSummary t : tickets) {
            // A ticket whose activation end date has already passed also counts as active,
            // whatever its state.
            boolean active = "ACTIVE".equals(t.getState()) || "PENDING_ACTIVE".equals(t.getState());
            // These three states are grouped below; only LIVE is marked activable. Tickets in any
            // other state, not past their activation end, are left out.
            boolean activable = "BEFORE_VP".equals(t.getState()) || "LIVE".equals(t.getState()) || "LIVE_UNUSABLE".equals(t.getState());

            active = active || (t.getActivationEndDate() != null && t.getActivationEndDate().before(new Date()));

            if (active) {
                JSONObject json = buildTicketJson(t);
                json.put("active", active);
                json.put("subtitle", formatValidUntil(t.getExpectedFinalisationDate()));
                result.put(json);
            } else if (activable) {
                // Grouping key: product name plus fare type, then both zone ids when both are
                // non-empty, otherwise both station ids. Two LIVE tickets "Day" and "Adult" from
                // zone "1" to zone "2" share the key "DayAdult12" and become one entry with count
                // 2; a third from station 5 to 6 without zones gets its own entry.
                String serialPart = t.getProductName() + t.getFareType();
                if (t.getOrigin() != null && t.getDestination() != null) {
                    if (t.getOrigin().getZoneId().length() > 0 && t.getDestination().getZoneId().length() > 0) {
                        serialPart += t.getOrigin().getZoneId() + t.getDestination().getZoneId();
                    } else {
                        serialPart = serialPart + t.getOrigin().getStationId() + t.getDestination().getStationId();
                    }
                }
                JSONObject existing = counted.get(serialPart);
                if (existing == null) {
                    JSONObject ticket = buildTicketJson(t);
                    ticket.put("active", false);
                    // BEFORE_VP and LIVE_UNUSABLE tickets are listed with activable false.
                    ticket.put("activable", "LIVE".equals(t.getState()));

                    // fare_type is added upper-cased only when present and different from the
                    // product name, ignoring case.
                    if (!TextUtils.isEmpty(t.getFareType()) && !t.getFareType().equalsIgnoreCase(t.getProductName())) {
                        ticket.put("fare_type", t.getFareType().toUpperCase());
                    }
                    counted.put(serialPart, ticket);
                } else {
                    // Each entry starts at count 1 from buildTicketJson, so the first repeat makes
                    // it 2.
                    int count = existing.optInt("count", 1);
                    existing.put("count", count + 1);
                }
            }
        }
        // Grouped entries follow the active ones, in HashMap iteration order, which is not
        // defined.
        for (JSONObject object : counted.values()) {
            result.put(object);
        }
        return result;
    }

    /**
     * interaction_time is in seconds, taken from the activation end, else activation start, else
     * purchase date; 1,234,567 ms becomes 1234. Stations are added as JSON strings, not nested
     * objects.
     */
    private JSONObject buildTicketJson(TicketSummary t) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("count", 1);
        json.put("id", t.getTicketId());
        json.put("title", t.getProductName());
        json.put("subbrand_id", t.getSubBrandId());

        Date purchasedDate = t.getPurchasedDate();
        Date activationStartDate = t.getActivationStartDate();
        Date activationEndDate = t.getActivationEndDate();
        if (activationEndDate != null) {
            json.put("interaction_time", activationEndDate.getTime() / 1000L);
        } else if (activationStartDate != null) {
            json.put("interaction_time", activationStartDate.getTime() / 1000L);
        } else {
            json.put("interaction_time", purchasedDate.getTime() / 1000L);
        }
        if (t.getOrigin() != null) {
            json.put("origin_station", serializer.toJson(new StationDto(t.getOrigin())));
        }
        if (t.getDestination() != null) {
            json.put("destination_station", serializer.toJson(new StationDto(t.getDestination())));
        }
        return json;
    }

    /**
     * Three wordings from string resources: a time for today, the tomorrow form with a time for
     * tomorrow, and only the date for any other day.
     */
    private String formatValidUntil(Date expectedFinalisationDate) {
        String dateTime;
        Date date = expectedFinalisationDate;
        if (DateHelper.isToday(date)) {
            dateTime = DateHelper.formatTime(date, getContext());
            return getContext().getString(R.string.valid_until_time, dateTime);
        } else if (DateHelper.isTomorrow(date)) {
            dateTime = DateHelper.formatTime(date, getContext());
            return getContext().getString(R.string.valid_until_tomorrow_time, dateTime);
        } else {
            return getContext().getString(R.string.valid_until_date, DateHelper.formatDate(date, getContext()));
        }
    }

    /**
     * data must be non-null. Entries without an id or quantity, or with -1 in either, are skipped,
     * and a repeated id keeps the last quantity:
     * [{"id":4,"quantity":2},{"id":4,"quantity":3},{"id":5}] yields {4→3}.
     */
    protected SparseIntArray parseProductQuantities(JSONObject data) {
        SparseIntArray productsArr = new SparseIntArray();
        final JSONArray products = data.optJSONArray("products");
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                JSONObject jsonObject = products.optJSONObject(i);
                if (jsonObject != null) {
                    int productId = jsonObject.optInt("id", -1);
                    int productQuantity = jsonObject.optInt("quantity", -1);
                    if (productId != -1 && productQuantity != -1) {
                        productsArr.put(productId, productQuantity);
                    }
                }
            }
        }
        return productsArr;
    }

    /**
     * Returns null, not an empty list, when data or selection_keys is missing; each element is
     * read with optString.
     */
    protected List<String> parseSelectionKeys(JSONObject data) {
        List<String> productSelectionKeys = null;
        if (data != null) {
            final JSONArray jsonArray = data.optJSONArray("selection_keys");
            if (jsonArray != null) {
                productSelectionKeys = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    productSelectionKeys.add(jsonArray.optString(i));
                }
            }
        }
        return productSelectionKeys;
    }

    /**
     * null when there is no restriction object; otherwise the object is serialised back to text
     * and read as ProductRestriction.
     */
    protected ProductRestriction parseProductRestriction(JSONObject data) {
        ProductRestriction restriction = null;
        if (data != null) {
            final JSONObject jsonRestriction = data.optJSONObject("restriction");
            if (jsonRestriction != null) {
                restriction = serializer.fromJson(jsonRestriction.toString(), ProductRestriction.class);
            }
        }
        return restriction;
    }

    /**
     * A missing and an empty proof_id both give null, so the SDK never receives an empty proof id
     * from here.
     */
    protected String parseProofId(JSONObject data) {
        String proofId = data.optString("proof_id");
        if (!TextUtils.isEmpty(proofId)) {
            return proofId;
        }
        return null;
    }

    /**
     * null when there is no entitlement_summary object; otherwise it is read as EntitlementSummary
     * through the serializer.
     */
    protected EntitlementSummary parseEntitlementSummary(JSONObject data) {
        EntitlementSummary summary = null;
        if (data != null) {
            final JSONObject jsonSummary = data.optJSONObject("entitlement_summary");
            if (jsonSummary != null) {
                summary = serializer.fromJson(jsonSummary.toString(), EntitlementSummary.class);
            }
        }
        return summary;
    }

    /**
     * Maps stored-value info to (formatted balance, healthy) and supplies ("", FALSE) in the
     * chain; buildWalletJson treats the empty string as no balance.
     */
    private Observable<Pair<String, Boolean>> getBalanceForLayer(MapLayer layer) {
        return getStoredValueInfoForLayer(layer)
                .l(info -> formatBalance(info))
                .p(new Pair<>("", Boolean.FALSE))
                .w();
    }

    /**
     * The amount is divided by 100.0 before formatting, so 1250 in the balance's currency becomes
     * 12.5. Currency.getInstance throws for an unknown currency code. healthy is true only when
     * the health status is "healthy" in any letter case.
     */
    private static Pair<String, Boolean> formatBalance(StoredValueInfo storedValueInfo) {
        final Currency currency = Currency.getInstance(storedValueInfo.getBalance().getCurrencyCode());
        String balance = MoneyFormatter.format(
                storedValueInfo.getBalance().getAmount() / 100.0,
                currency);

        final boolean healthy;
        if ("healthy".equalsIgnoreCase(storedValueInfo.getHealthStatus())) {
            healthy = true;
        } else {
            healthy = false;
        }

        return new Pair<>(balance, healthy);
    }

    /**
     * Any barcode token gives (TRUE, FALSE); smart cards are not looked up on this path.
     */
    private static Pair<Boolean, Boolean> toBarcodeFlags(BarcodeToken ignored) {
        return new Pair<>(Boolean.TRUE, Boolean.FALSE);
    }

    /**
     * Rereads the flags with syncIfBarcode false, so a second token failure only inspects account
     * tokens and no further sync starts.
     */
    private y_2<Pair<Boolean, Boolean>> refreshBarcodeFlags(final MapLayer layer, Boolean synced) {
        return getBarcodeFlags(layer, false).H();
    }

    // Emits [has barcode, has smart card]
    private Observable<Pair<Boolean, Boolean>> getBarcodeFlags(
            final MapLayer layer,
            final boolean syncIfBarcode
    ) {
        return getBarcodeTokenForLayer(layer)
                .l(BelsavikService::toBarcodeFlags)
                .n(error -> onBarcodeFailure(layer, syncIfBarcode, error))
                .w();
    }

    /**
     * When the barcode token lookup fails, the account tokens decide both flags; if that lookup
     * fails as well, (FALSE, FALSE) is supplied.
     */
    private y_2<Pair<Boolean, Boolean>> onBarcodeFailure(final MapLayer layer, boolean syncIfBarcode, Throwable throwable) {
        return getAccountTokensForLayer(layer)
                .j(accountTokens -> checkAccountTokens(syncIfBarcode, layer, accountTokens))
                .p(new Pair<>(Boolean.FALSE, Boolean.FALSE));
    }

    /**
     * A barcode-media token sets hasBarcode; a smartcard token counts only when its travel
     * eligibility is "permitted", in any letter case. Tokens [barcode, smartcard permitted] give
     * (TRUE, TRUE) with syncIfBarcode false; with it true the barcode token is synced and the
     * flags are read again through refreshBarcodeFlags.
     */
    private y_2<Pair<Boolean, Boolean>> checkAccountTokens(boolean syncIfBarcode, MapLayer layer, List<AccountToken> accountTokens) {
        boolean hasBarcode = false;
        boolean hasSmartCard = false;
        for (AccountToken token : accountTokens) {
            if ("barcode".equalsIgnoreCase(token.getMediaType())) {
                hasBarcode = true;
            } else if ("smartcard".equalsIgnoreCase(token.getMediaType())) {
                if ("permitted".equalsIgnoreCase(token.getTravelEligibility())) {
                    hasSmartCard = true;
                }
            }
        }

        if (hasBarcode && syncIfBarcode) {
            return syncBarcodeTokenForLayer(layer)
                    .j(synced -> refreshBarcodeFlags(layer, synced));
        } else {
            return u_2.k(new Pair<>(hasBarcode, hasSmartCard));
        }
    }

    /**
     * A Void success becomes TRUE. SDK errors are wrapped in BelsavikSdkException, and nothing is
     * emitted once the emitter is disposed.
     */
    private UseCaseCallback<Void> callbackForBoolean(v_2<Boolean> emitter) {
        return new UseCaseCallback<Void>() {
            @Override
            public void onResponse(Void response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onError(com.belsavik.justride.sdk.error.Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new BelsavikSdkException(error));
                }
            }
        };
    }

    /**
     * Overwrites any earlier request, with null when the submit failed, before the package is
     * answered.
     */
    private void storePendingPaymentRequest(uc.b_2<Object, Throwable> callback, ExternalPaymentRequest request, Throwable error) throws Exception {
        pendingPaymentRequest = request;
        callback.accept(request, error);
    }

    /**
     * Selection-key counterpart of storePendingPaymentRequest, with the same overwrite rule.
     */
    private void storePendingPaymentRequestOnComplete(uc.b_2<Object, Throwable> callback, ExternalPaymentRequest request, Throwable error) throws Exception {
        pendingPaymentRequest = request;
        callback.accept(request, error);
    }

    /**
     * Only a successful completion clears the stored request, so after a failure the same request
     * is still there for another SDK_COMPLETE_ORDER. The package gets a plain Object as payload,
     * and the layer is refreshed whatever the outcome.
     */
    private void completeOrderCallback(uc.b_2<Object, Throwable> callback, MapLayer layer, Boolean completed, Throwable error) throws Exception {
        if (error == null) {
            pendingPaymentRequest = null;
        }
        callback.accept(new Object(), error);
        refreshLayer(layer);
    }

    /**
     * Both stored requests are cleared whatever the outcome; the Boolean goes to the package, then
     * the layer is refreshed.
     */
    private void signOutCallback(uc.b_2<Object, Throwable> callback, MapLayer layer, Boolean signedOut, Throwable error) throws Exception {
        pendingPaymentRequest = null;
        pendingRefundPreview = null;
        callback.accept(signedOut, error);
        refreshLayer(layer);
    }

    /**
     * In toast mode the result is toasted instead of sent, and showToasts is reset so only one
     * response is affected. Outside toast mode a response is sent only when the action has both a
     * request guid and a package path.
     */
    private void respondWithResult(JSONObject result, MapLayerAction action, MapLayer layer, Object value, Throwable error) {
        if (error != null) {
            putError(result, error, action);
        } else {
            putPayload(result, value);
        }
        if (!showToasts) {
            if (action.getRequestGuid() != null && action.getPackagePath() != null) {
                JsPackageRunner.sendResponse(action, result.toString(), layer.getIdentifier());
            }
        } else {
            Toast.makeText(getContext(), result.toString(), Toast.LENGTH_LONG).show();
        }
        showToasts = false;
    }

    /**
     * Used by the typed respond methods; unlike respondWithResult it sends without checking the
     * request guid or package path.
     */
    private void deliverResponse(MapLayerAction action, MapLayer layer, JSONObject result) {
        if (!showToasts) {
            JsPackageRunner.sendResponse(action, result.toString(), layer.getIdentifier());
        } else {
            Toast.makeText(getContext(), result.toString(), Toast.LENGTH_LONG).show();
        }
        showToasts = false;
    }

    /**
     * payload nests the summary under entitlement_summary as an object; update and cancel
     * responses use the same shape.
     */
    private void respondWithEntitlement(JSONObject result, MapLayerAction action, MapLayer layer, EntitlementSummary summary, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("entitlement_summary", new JSONObject(serializer.toJson(summary)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Products go under products as a JSON array; respondWithProductsList builds the same shape
     * for the station lookup.
     */
    private void respondWithProducts(JSONObject result, MapLayerAction action, MapLayer layer, List<ProductSummary> products, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("products", new JSONArray(serializer.toJson(products)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Entitlements go under entitlement_summaries as a JSON array.
     */
    private void respondWithEntitlements(JSONObject result, MapLayerAction action, MapLayer layer, List<EntitlementSummary> summaries, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("entitlement_summaries", new JSONArray(serializer.toJson(summaries)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithEntitlementUpdate(JSONObject result, MapLayerAction action, MapLayer layer, EntitlementSummary summary, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("entitlement_summary", new JSONObject(serializer.toJson(summary)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Tokens go under account_tokens; respondWithAccountTokensList builds the same shape for
     * SDK_GET_ACCOUNT_TOKENS.
     */
    private void respondWithAccountTokens(JSONObject result, MapLayerAction action, MapLayer layer, List<AccountToken> tokens, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("account_tokens", new JSONArray(serializer.toJson(tokens)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * The enrolled token is nested under barcode inside payload.
     */
    private void respondWithBarcode(JSONObject result, MapLayerAction action, MapLayer layer, BarcodeToken token, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("barcode", new JSONObject(serializer.toJson(token)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Unlike respondWithBarcode, the token is the payload itself, not nested under barcode.
     */
    private void respondWithPaymentPayload(JSONObject result, MapLayerAction action, MapLayer layer, BarcodeToken token, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(token)));
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithTopUpInfo(JSONObject result, MapLayerAction action, MapLayer layer, TopUpInfo info, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(info)));
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithStoredValueInfo(JSONObject result, MapLayerAction action, MapLayer layer, StoredValueInfo info, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(info)));
        }
        deliverResponse(action, layer, result);
    }

    /**
     * The generated string goes under barcode, as a plain string rather than an object.
     */
    private void respondWithBarcodeString(JSONObject result, MapLayerAction action, MapLayer layer, String barcode, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("barcode", barcode);
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithInCommBarcode(JSONObject result, MapLayerAction action, MapLayer layer, InCommBarcode barcode, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(barcode)));
        }
        deliverResponse(action, layer, result);
    }

    /**
     * No payload on success; the package only sees that no error was set.
     */
    private void respondWithSyncBarcode(JSONObject result, MapLayerAction action, MapLayer layer, Boolean synced, Throwable error) {
        if (error != null) {
            putError(result, error, action);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithProductsList(JSONObject result, MapLayerAction action, MapLayer layer, List<ProductSummary> products, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("products", new JSONArray(serializer.toJson(products)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * The WalletStatus from a sync is the whole payload.
     */
    private void respondWithWalletStatus(JSONObject result, MapLayerAction action, MapLayer layer, WalletStatus status, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(status)));
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithExternalTopUpRequest(JSONObject result, MapLayerAction action, MapLayer layer, ExternalTopUpRequest request, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            result.put("payload", new JSONObject(serializer.toJson(request)));
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithCancelledEntitlement(JSONObject result, MapLayerAction action, MapLayer layer, EntitlementSummary summary, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("entitlement_summary", new JSONObject(serializer.toJson(summary)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithAccountTokensList(JSONObject result, MapLayerAction action, MapLayer layer, List<AccountToken> tokens, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("account_tokens", new JSONArray(serializer.toJson(tokens)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Saved cards go under cards as a JSON array.
     */
    private void respondWithSavedCards(JSONObject result, MapLayerAction action, MapLayer layer, List<Card> cards, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("cards", new JSONArray(serializer.toJson(cards)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Removal adds no payload on success, the same as the two purchase responses below.
     */
    private void respondWithSyncResult(JSONObject result, MapLayerAction action, MapLayer layer, Boolean removed, Throwable error) {
        if (error != null) {
            putError(result, error, action);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithSyncWalletResult(JSONObject result, MapLayerAction action, MapLayer layer, Boolean completed, Throwable error) {
        if (error != null) {
            putError(result, error, action);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithVoidResult(JSONObject result, MapLayerAction action, MapLayer layer, Boolean completed, Throwable error) {
        if (error != null) {
            putError(result, error, action);
        }
        deliverResponse(action, layer, result);
    }

    /**
     * Passes are serialised as full TicketSummary objects, without the grouping done in
     * buildTicketsJson.
     */
    private void respondWithPasses(JSONObject result, MapLayerAction action, MapLayer layer, List<TicketSummary> passes, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("passes", new JSONArray(serializer.toJson(passes)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    private void respondWithRestrictions(JSONObject result, MapLayerAction action, MapLayer layer, List<ProductRestriction> restrictions, Throwable error) throws JSONException {
        if (error != null) {
            putError(result, error, action);
        } else {
            JSONObject payload = new JSONObject();
            payload.put("restrictions", new JSONArray(serializer.toJson(restrictions)));
            result.put("payload", payload);
        }
        deliverResponse(action, layer, result);
    }

    // The feed id when the layer has one, the layer id otherwise
    private int getIdentifierId(MapLayer layer) {
        // Feed id -1 with layer id 42 gives 42; feed id 7 gives 7 whatever the layer id. This id
        // keys sdkSubjects and the interacted preference.
        int id = layer.getIdentifier().getFeedId();
        return id == -1 ? layer.getIdentifier().getId() : id;
    }

    /**
     * Walks the requested ids in their array order and takes the first available product with a
     * matching id; ids without a match are dropped, which callers detect by comparing sizes. Null
     * inputs give an empty list. Quantities {3→1, 9→2} against products 9 and 3 give [(3,1),
     * (9,2)].
     */
    protected List<Pair<ProductSummary, Integer>> matchProducts(
            List<ProductSummary> originalList, SparseIntArray quantities) {
        List<Pair<ProductSummary, Integer>> productPairList = new ArrayList<>();

        if (quantities == null || originalList == null) {
            return productPairList;
        }

        for (int i = 0; i < quantities.size(); i++) {
            for (ProductSummary productSummary : originalList) {
                int productId = quantities.keyAt(i);

                if (productSummary.getProductId().equals(productId)) {
                    productPairList.add(new Pair<>(productSummary, Integer.valueOf(quantities.get(productId))));
                    break;
                }
            }
        }

        return productPairList;
    }
}
