/*
 * Adapts a native callback returning payment methods into an RxJava Maybe of ResponseWrapper. A
 * non-null array becomes the wrapper's result, a null one leaves the Maybe empty, and a
 * PackageRequestError becomes a success carrying the wrapper's error.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RidesharePaymentMethod;

import com.calvalio.droid.shared.model.ResponseWrapper;
import io.reactivex.MaybeEmitter;

    class RideshareBusinessService$3 implements CppValueCallback<RidesharePaymentMethod[]> {
        final RideshareBusinessService service;
        final MaybeEmitter maybeEmitter;
        final ResponseWrapper responseWrapper;

        @Override
        public void onResponse(RidesharePaymentMethod[] response) {
            if(maybeEmitter.isDisposed()) {
                return;
            }

            // For a non-null array, onSuccess already ends the Maybe, so the onComplete below has
            // no effect. For a null array, only onComplete runs and subscribers see an empty
            // Maybe.
            if(response != null) {
                responseWrapper.result = response;
                maybeEmitter.onSuccess(responseWrapper);
            }

            maybeEmitter.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if(maybeEmitter.isDisposed()) {
                return;
            }
            else if(e instanceof PackageRequestError) {
                responseWrapper.error = ((PackageRequestError)e);
                maybeEmitter.onSuccess(responseWrapper);
                maybeEmitter.onComplete();
                return;
            }

            maybeEmitter.onError(e);
        }

        public RideshareBusinessService$3(RideshareBusinessService service, MaybeEmitter maybeEmitter,
                                          ResponseWrapper responseWrapper) {
            this.service = service;
            this.maybeEmitter = maybeEmitter;
            this.responseWrapper = responseWrapper;
        }
    }
