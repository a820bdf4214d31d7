/*
 * Exposes native rideshare operations through static helpers. Each helper takes the service,
 * request data and an RxJava emitter, wraps that emitter in one of the numbered callback classes,
 * and starts the matching native method, which reports back only through that callback. The
 * emitter kind follows the result: Single for auth config, sign-out and deep-linking, Maybe where
 * the native value may be null, and Completable where there is no value. The auth config,
 * cancellation prompt, ride cancel and payment method helpers create a fresh ResponseWrapper for
 * each call, and a PackageRequestError arrives through it as a success value. Placemarks cross
 * into native code as Gson JSON strings.
 */
package com.calvalio.droid.shared.core.service;

import com.google.gson.Gson;
import com.calvalio.droid.shared.model.cpp.PackageAlertView;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;
import com.calvalio.droid.shared.model.cpp.RideshareDeepLinkingConfig;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.RideshareValidateCancel;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import com.calvalio.droid.shared.model.ResponseWrapper;
import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.MaybeEmitter;

public class RideshareBusinessService {

    /**
     * The native methods are implemented outside Java. Each returns void and delivers its outcome
     * only through its callback argument.
     */
    private native void getAuthConfig(String id, CppValueCallback<RideshareAuthConfig> callback);

    private native void cancelRide(long requestId,
                                   String systemId,
                                   CppValueCallback<RideshareValidateCancel> callback);


    private native void confirmRideCancellation(long requestId,
                                                String id, String reason, CppEmptyCallback callback);

    private native void getCancellationPrompt(long requestId,
                                              String id,
                                              CppValueCallback<PackageAlertView> callback);

    private native void updateFeedback(int reason,
                                       int rating,
                                       String feedback,
                                       String systemId,
                                       CppEmptyCallback callback);

    private native void signOut(String systemId, CppValueCallback<String> callback);

    private native void getPaymentMethod(String systemId,
                                         String auth,
                                         String startPL,
                                         String endPL,
                                         CppValueCallback<RidesharePaymentMethod[]> callback);

    private native void getDeepLinkingConfig(String systemId,
                                             long id,
                                             String startPL,
                                             String endPL,
                                             CppValueCallback<RideshareDeepLinkingConfig> callback);

    /**
     * A new wrapper per call keeps one request's result or error from landing in another
     * subscriber's value. system must be non-null, since getId is called on it.
     */
    public static void fetchAuthConfig(RideshareBusinessService service,
                                       final SharingSystemIdentifier system,
                                       SingleEmitter singleEmitter) {
        final ResponseWrapper responseWrapper = new ResponseWrapper();
        RideshareBusinessService$1 callback = new RideshareBusinessService$1(service, singleEmitter, responseWrapper);
        service.getAuthConfig(system.getId(), callback);
    }

    public static void signOutSingle(RideshareBusinessService service,
                                     final SharingSystemIdentifier system,
                                     SingleEmitter singleEmitter) {
        // Sign-out emits the raw string response, with no wrapper.
        RideshareBusinessService$2 callback = new RideshareBusinessService$2(service, singleEmitter);
        service.signOut(system.getId(), callback);
    }

    public static void submitFeedback(RideshareBusinessService service,
                                      final int rideID, final int reason, final String feedback,
                                      final SharingSystemIdentifier system,
                                      CompletableEmitter completableEmitter) {
        // The int and string arguments go to updateFeedback in the order given, with the system
        // reduced to its id.
        RideshareBusinessService$4 callback = new RideshareBusinessService$4(service, completableEmitter);
        service.updateFeedback(rideID, reason, feedback, system.getId(), callback);
    }

    public static void fetchCancellationPrompt(RideshareBusinessService service,
                                               final long bookingId,
                                               final SharingSystemIdentifier system,
                                               MaybeEmitter maybeEmitter) {
        // The Maybe ends empty when native code answers with a null alert view.
        final ResponseWrapper responseWrapper = new ResponseWrapper();
        RideshareBusinessService$5 callback = new RideshareBusinessService$5(service, maybeEmitter, responseWrapper);
        service.getCancellationPrompt(bookingId, system.getId(), callback);
    }

    public static void cancelRideMaybe(RideshareBusinessService service,
                                       final long requestId,
                                       final SharingSystemIdentifier system,
                                       MaybeEmitter maybeEmitter) {
        final ResponseWrapper responseWrapper = new ResponseWrapper();
        // The result is a RideshareValidateCancel in a wrapper, or an empty Maybe on a null
        // response.
        RideshareBusinessService$6 callback = new RideshareBusinessService$6(service, maybeEmitter, responseWrapper);
        service.cancelRide(requestId, system.getId(), callback);
    }

    public static void confirmRideCancel(RideshareBusinessService service,
                                         final long requestId, final SharingSystemIdentifier system,
                                         final String immutableCode,
                                         CompletableEmitter completableEmitter) {
        // immutableCode is passed as the native call's string argument after the system id.
        RideshareBusinessService$7 callback = new RideshareBusinessService$7(service, completableEmitter);
        service.confirmRideCancellation(requestId, system.getId(), immutableCode, callback);
    }

    public static void fetchDeepLinkingConfig(
            RideshareBusinessService service,
            final SharingSystemIdentifier system,
            final RideshareProduct product,
            final Placemark startPL,
            final Placemark endPL,
            SingleEmitter singleEmitter) {
        // product.get_ref() supplies the native long argument. A failure arrives through onError
        // even for PackageRequestError, since this callback has no wrapper.
        RideshareBusinessService$8 callback = new RideshareBusinessService$8(service, singleEmitter);
        // Each placemark is serialized by its own Gson instance, and Gson writes a null placemark
        // as the JSON literal null.
        service.getDeepLinkingConfig(
                system.getId(),
                product.get_ref(),
                new Gson().toJson(startPL),
                new Gson().toJson(endPL),
                callback);
    }

    /**
     * The parameters list the placemarks before the system, but the native call takes the system
     * id first and the auth token second.
     */
    public static void fetchPaymentMethods(
            RideshareBusinessService service,
            final Placemark startPL,
            final Placemark endPL,
            final SharingSystemIdentifier system,
            final String authToken,
            MaybeEmitter maybeEmitter) {
        final ResponseWrapper responseWrapper = new ResponseWrapper();
        // A null payment array from native code ends the Maybe empty instead of emitting a
        // wrapper.
        RideshareBusinessService$3 callback = new RideshareBusinessService$3(service, maybeEmitter, responseWrapper);
        service.getPaymentMethod(
                system.getId(),
                authToken,
                new Gson().toJson(startPL),
                new Gson().toJson(endPL),
                callback);
    }
}
