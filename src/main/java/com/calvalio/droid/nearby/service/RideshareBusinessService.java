/*
 * Connects native rideshare calls to reactive wrappers. Each public method builds its return value
 * through a factory whose lambda passes the emitter to a private emit method. That method wraps
 * the emitter in a native callback and starts the native request with the sharing system's string
 * reference. Three result shapes recur: plain values, completion only, and ResponseWrapper
 * results. In the wrapper results a PackageRequestError arrives as a successful wrapper that
 * carries the error, while any other Throwable goes to onError. Every callback first checks
 * isDisposed and drops the outcome if the subscriber has gone. Placemarks are turned into JSON
 * with Gson before native code receives them. No scheduler is applied here, so callers choose the
 * threads.
 */
package com.calvalio.droid.nearby.service;

import com.google.gson.Gson;
import com.calvalio.droid.shared.core.service.CppEmptyCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.PackageAlertView;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;
import com.calvalio.droid.shared.model.cpp.RideshareDeepLinkingConfig;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.RideshareValidateCancel;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import qc.a_2;
import qc.b_2;
import qc.j_2;
import qc.k_2;
import qc.u_2;
import qc.v_2;

public class RideshareBusinessService {
    /**
     * Each placemark is serialized with a new Gson instance, so origin and destination reach
     * native code as JSON text while the product is passed as its native reference.
     */
    private void requestDeepLinkingConfig(String systemRef, RideshareProduct product, Placemark origin, Placemark destination, CppValueCallback<RideshareDeepLinkingConfig> callback) {
        String originJson = new Gson().toJson(origin);
        String destinationJson = new Gson().toJson(destination);

        getDeepLinkingConfig(systemRef, product.get_ref(), originJson, destinationJson, callback);
    }

    private void emitAuthConfig(final SharingSystemIdentifier identifier, final v_2<ResponseWrapper<RideshareAuthConfig, PackageRequestError>> singleEmitter) {
        // One wrapper per request holds either the value or the PackageRequestError, and the
        // callback fills it in just before emitting.
        final ResponseWrapper<RideshareAuthConfig, PackageRequestError> responseWrapper = new ResponseWrapper<>();
        CppValueCallback<RideshareAuthConfig> callback = new CppValueCallback<RideshareAuthConfig>() {
            @Override
            public void onError(Throwable error) {
                if (singleEmitter.isDisposed()) {
                    return;
                }
                // An error of the package's own type counts as a result rather than a failure: the
                // subscriber gets a wrapper whose error is set and whose value is left unset. Any
                // other Throwable ends the stream through onError.
                if (error instanceof PackageRequestError) {
                    responseWrapper.setError((PackageRequestError) error);
                    singleEmitter.onSuccess(responseWrapper);
                } else {
                    singleEmitter.onError(error);
                }
            }

            @Override
            public void onResponse(final RideshareAuthConfig value) {
                if (singleEmitter.isDisposed()) {
                    return;
                }
                responseWrapper.setValue(value);
                singleEmitter.onSuccess(responseWrapper);
            }
        };

        // identifier.getRef() gives the string key by which native code picks the sharing system.
        getAuthConfig(identifier.getRef(), callback);
    }

    /**
     * The emitter can receive one of three outcomes: a wrapper holding the alert view, a wrapper
     * holding a PackageRequestError, or bare completion when the view is null.
     */
    private void emitCancellationPrompt(long rideId, final SharingSystemIdentifier identifier, final k_2<ResponseWrapper<PackageAlertView, PackageRequestError>> maybeEmitter) {
        final ResponseWrapper<PackageAlertView, PackageRequestError> responseWrapper = new ResponseWrapper<>();
        CppValueCallback<PackageAlertView> callback = new CppValueCallback<PackageAlertView>() {
            @Override
            public void onError(Throwable error) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }
                if (error instanceof PackageRequestError) {
                    responseWrapper.setError((PackageRequestError) error);
                    maybeEmitter.onSuccess(responseWrapper);
                } else {
                    maybeEmitter.onError(error);
                }
            }

            @Override
            public void onResponse(final PackageAlertView packageAlertView) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }

                // For a null alert view only onComplete is signalled, so the subscriber gets
                // completion with no wrapper at all.
                if (packageAlertView != null) {
                    responseWrapper.setValue(packageAlertView);

                    maybeEmitter.onSuccess(responseWrapper);
                }

                maybeEmitter.onComplete();
            }
        };

        getCancellationPrompt(rideId, identifier.getRef(), callback);
    }

    /**
     * Completion-only path: the cancellation is confirmed with the given reason code, and the
     * result is reported only through onComplete or onError.
     */
    private void emitRideCancellation(long rideId, SharingSystemIdentifier sharingSystemIdentifier, String reasonCode, final b_2 completableEmitter) {
        CppEmptyCallback callback = new CppEmptyCallback() {
            @Override
            public void onError(Throwable error) {
                if (completableEmitter.isDisposed()) {
                    return;
                }
                completableEmitter.onError(error);
            }

            @Override
            public void onResponse() {
                if (completableEmitter.isDisposed()) {
                    return;
                }
                completableEmitter.onComplete();
            }
        };

        confirmRideCancellation(rideId, sharingSystemIdentifier.getRef(), reasonCode, callback);
    }

    private void emitDeepLinkingConfig(SharingSystemIdentifier identifier, RideshareProduct product, Placemark origin, Placemark destination, final v_2<RideshareDeepLinkingConfig> emitter) {
        CppValueCallback<RideshareDeepLinkingConfig> callback = new CppValueCallback<RideshareDeepLinkingConfig>() {
            @Override
            public void onError(Throwable error) {
                if (emitter.isDisposed()) {
                    return;
                }
                // Native code can pass a null error; it is replaced with an IllegalStateException
                // so the emitter never receives null.
                if (error != null) {
                    emitter.onError(error);
                } else {
                    emitter.onError(new IllegalStateException("Unknown error"));
                }
            }

            @Override
            public void onResponse(final RideshareDeepLinkingConfig value) {
                if (emitter.isDisposed()) {
                    return;
                }
                if (value != null) {
                    emitter.onSuccess(value);
                }
            }
        };

        requestDeepLinkingConfig(identifier.getRef(), product, origin, destination, callback);
    }

    /**
     * Plain-value path with no wrapper, so every error, including a PackageRequestError, ends in
     * onError.
     */
    private void emitSignOut(final SharingSystemIdentifier identifier, final v_2<String> emitter1) {
        CppValueCallback<String> callback = new CppValueCallback<String>() {
            @Override
            public void onError(Throwable error) {
                if (emitter1.isDisposed()) {
                    return;
                }
                emitter1.onError(error);
            }

            @Override
            public void onResponse(String ref) {
                if (emitter1.isDisposed()) {
                    return;
                }
                emitter1.onSuccess(ref);
            }
        };

        signOut(identifier.getRef(), callback);
    }

    private void emitPaymentMethods(Placemark origin, Placemark destination, SharingSystemIdentifier identifier, String sessionToken, final k_2<ResponseWrapper<RidesharePaymentMethod[], PackageRequestError>> maybeEmitter) {
        final ResponseWrapper<RidesharePaymentMethod[], PackageRequestError> responseWrapper = new ResponseWrapper<>();
        CppValueCallback<RidesharePaymentMethod[]> callback = new CppValueCallback<RidesharePaymentMethod[]>() {
            @Override
            public void onError(Throwable error) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }
                // A PackageRequestError is delivered inside a wrapper instead of through onError,
                // as in the other wrapper paths.
                if (error instanceof PackageRequestError) {
                    responseWrapper.setError((PackageRequestError) error);
                    maybeEmitter.onSuccess(responseWrapper);
                    maybeEmitter.onComplete();
                } else {
                    maybeEmitter.onError(error);
                }
            }

            @Override
            public void onResponse(final RidesharePaymentMethod[] ridesharePaymentMethods) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }

                // A null array gives completion with no wrapper. A non-null array is wrapped and
                // emitted, even one of length zero, so an empty list of payment methods still
                // arrives as a value.
                if (ridesharePaymentMethods != null) {
                    responseWrapper.setValue(ridesharePaymentMethods);

                    maybeEmitter.onSuccess(responseWrapper);
                }

                maybeEmitter.onComplete();
            }
        };

        // Origin and destination are serialized the same way as for the deep-linking config, so
        // native code receives both endpoints as JSON strings.
        String originJson = new Gson().toJson(origin);
        String destinationJson = new Gson().toJson(destination);

        getPaymentMethod(identifier.getRef(), sessionToken, originJson, destinationJson, callback);
    }

    /**
     * Sends the rating, tip and free-text note with the sharing system's reference; only success
     * or failure comes back, through onComplete or onError.
     */
    private void emitFeedback(int rating, int tip, String additionalInfo, SharingSystemIdentifier identifier, final b_2 completableEmitter) {
        CppEmptyCallback callback = new CppEmptyCallback() {
            @Override
            public void onError(Throwable error) {
                if (completableEmitter.isDisposed()) {
                    return;
                }
                completableEmitter.onError(error);
            }

            @Override
            public void onResponse() {
                if (completableEmitter.isDisposed()) {
                    return;
                }
                completableEmitter.onComplete();
            }
        };

        updateFeedback(rating, tip, additionalInfo, identifier.getRef(), callback);
    }

    /**
     * Calls the native cancelRide and wraps its RideshareValidateCancel response, following the
     * same request-error rules as the other wrapper paths.
     */
    private void emitCancelValidation(long rideId, final SharingSystemIdentifier sharingSystemIdentifier, final k_2<ResponseWrapper<RideshareValidateCancel, PackageRequestError>> maybeEmitter) {
        final ResponseWrapper<RideshareValidateCancel, PackageRequestError> responseWrapper = new ResponseWrapper<>();
        CppValueCallback<RideshareValidateCancel> callback = new CppValueCallback<RideshareValidateCancel>() {
            @Override
            public void onError(Throwable error) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }
                if (error instanceof PackageRequestError) {
                    responseWrapper.setError((PackageRequestError) error);
                    maybeEmitter.onSuccess(responseWrapper);
                } else {
                    maybeEmitter.onError(error);
                }
            }

            @Override
            public void onResponse(final RideshareValidateCancel rideshareValidateCancel) {
                if (maybeEmitter.isDisposed()) {
                    return;
                }

                // A null response gives completion with no wrapper, the same rule as in the prompt
                // and payment-method paths.
                if (rideshareValidateCancel != null) {
                    responseWrapper.setValue(rideshareValidateCancel);

                    maybeEmitter.onSuccess(responseWrapper);
                }

                maybeEmitter.onComplete();
            }
        };

        cancelRide(rideId, sharingSystemIdentifier.getRef(), callback);
    }

    public u_2<ResponseWrapper<RideshareAuthConfig, PackageRequestError>> observeAuthConfig(SharingSystemIdentifier identifier) {
        // The native request is started inside the lambda, once for each emitter the lambda is
        // called with.
        return u_2.c(emitter -> {
            emitAuthConfig(identifier, emitter);
        });
    }

    public j_2<ResponseWrapper<PackageAlertView, PackageRequestError>> observeCancellationPrompt(long rideId, SharingSystemIdentifier identifier) {
        return j_2.c(emitter -> {
            emitCancellationPrompt(rideId, identifier, emitter);
        });
    }

    /**
     * reasonCode is passed to native code exactly as given; it is not checked on this side.
     */
    public a_2 observeRideCancellation(long rideId, SharingSystemIdentifier identifier, String reasonCode) {
        return a_2.b(emitter -> {
            emitRideCancellation(rideId, identifier, reasonCode, emitter);
        });
    }

    public u_2<RideshareDeepLinkingConfig> observeDeepLinkingConfig(SharingSystemIdentifier identifier, RideshareProduct product, Placemark origin, Placemark destination) {
        return u_2.c(emitter -> {
            emitDeepLinkingConfig(identifier, product, origin, destination, emitter);
        });
    }

    public u_2<String> observeSignOut(SharingSystemIdentifier identifier) {
        return u_2.c(emitter -> {
            emitSignOut(identifier, emitter);
        });
    }

    /**
     * The parameter order differs from emitPaymentMethods, which takes origin and destination
     * first, and the lambda puts the arguments in that order.
     */
    public j_2<ResponseWrapper<RidesharePaymentMethod[], PackageRequestError>> observePaymentMethods(SharingSystemIdentifier identifier, String sessionToken, Placemark origin, Placemark destination) {
        return j_2.c(emitter -> {
            emitPaymentMethods(origin, destination, identifier, sessionToken, emitter);
        });
    }

    /**
     * rating and tip are passed to native code as plain ints, and no range check happens on the
     * Java side.
     */
    public a_2 sendFeedback(int rating, int tip, String additionalInfo, SharingSystemIdentifier identifier) {
        return a_2.b(emitter -> {
            emitFeedback(rating, tip, additionalInfo, identifier, emitter);
        });
    }

    public j_2<ResponseWrapper<RideshareValidateCancel, PackageRequestError>> observeCancelValidation(long rideId, SharingSystemIdentifier sharingSystemIdentifier) {
        return j_2.c(emitter -> {
            emitCancelValidation(rideId, sharingSystemIdentifier, emitter);
        });
    }

    private native void cancelRide(long rideId, String identifier, CppValueCallback<RideshareValidateCancel> callback);

    private native void confirmRideCancellation(long rideId, String identifier, String reason, CppEmptyCallback callback);

    private native void getAuthConfig(String identifier, CppValueCallback<RideshareAuthConfig> callback);

    private native void getCancellationPrompt(long rideId, String identifier, CppValueCallback<PackageAlertView> callback);

    /**
     * packageImpsRef receives the product's native reference, and the two JSON strings are the
     * serialized origin and destination.
     */
    private native void getDeepLinkingConfig(String identifier, long packageImpsRef, String payloadMapJson1, String payloadMapJson2, CppValueCallback<RideshareDeepLinkingConfig> callback);

    /**
     * Takes the same two JSON payloads as getDeepLinkingConfig, plus the caller's session token.
     */
    private native void getPaymentMethod(String identifier, String sessionToken, String payloadMapJson1, String payloadMapJson2, CppValueCallback<RidesharePaymentMethod[]> callback);

    private native void signOut(String identifier, CppValueCallback<String> callback);

    private native void updateFeedback(int rating, int tip, String additionalInfo, String identifier, CppEmptyCallback callback);
}
