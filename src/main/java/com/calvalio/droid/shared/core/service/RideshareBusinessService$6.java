/*
 * Adapts a native callback returning a ride-cancel validation into an RxJava Maybe of
 * ResponseWrapper. A non-null response becomes the wrapper's result and a null one leaves the
 * Maybe empty. A PackageRequestError becomes a success holding the wrapper's error, other errors
 * fail the Maybe, and nothing is emitted after disposal.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RideshareValidateCancel;

import com.calvalio.droid.shared.model.ResponseWrapper;
import io.reactivex.MaybeEmitter;

    class RideshareBusinessService$6 implements CppValueCallback<RideshareValidateCancel> {
        final RideshareBusinessService service;
        final MaybeEmitter maybeEmitter;
        final ResponseWrapper responseWrapper;

        @Override
        public void onResponse(RideshareValidateCancel response) {
            if(maybeEmitter.isDisposed()) {
                return;
            }

            // For a null response only onComplete runs, so subscribers get an empty Maybe rather
            // than a wrapper with a null result.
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

            // Each branch of the error path emits exactly one terminal event and never calls
            // onComplete.
            if(e instanceof PackageRequestError) {
                responseWrapper.error = ((PackageRequestError)e);
                maybeEmitter.onSuccess(responseWrapper);
            }
            else {
                maybeEmitter.onError(e);
            }
        }

        public RideshareBusinessService$6(RideshareBusinessService service, MaybeEmitter maybeEmitter,
                                          ResponseWrapper responseWrapper) {
            this.service = service;
            this.maybeEmitter = maybeEmitter;
            this.responseWrapper = responseWrapper;
        }
    }
