/*
 * Adapts a native callback that yields an alert view into an RxJava Maybe of ResponseWrapper. A
 * non-null alert is emitted as the wrapper's result, a null one completes the Maybe empty, and a
 * PackageRequestError is emitted as a success holding the wrapper's error.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.PackageAlertView;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;

import com.calvalio.droid.shared.model.ResponseWrapper;
import io.reactivex.MaybeEmitter;

    class RideshareBusinessService$5 implements CppValueCallback<PackageAlertView> {
        final RideshareBusinessService service;
        final MaybeEmitter maybeEmitter;
        final ResponseWrapper responseWrapper;

        @Override
        public void onResponse(PackageAlertView response) {
            if(maybeEmitter.isDisposed()) {
                return;
            }

            // After onSuccess the Maybe has ended, so the onComplete below matters only for a null
            // alert.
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

            if(e instanceof PackageRequestError) {
                responseWrapper.error = ((PackageRequestError)e);
                maybeEmitter.onSuccess(responseWrapper);
                // No onComplete is needed here, since onSuccess already ended the Maybe, and the
                // return skips onError.
                return;
            }

            maybeEmitter.onError(e);
        }

        public RideshareBusinessService$5(RideshareBusinessService service, MaybeEmitter maybeEmitter,
                                          ResponseWrapper responseWrapper) {
            this.service = service;
            this.maybeEmitter = maybeEmitter;
            this.responseWrapper = responseWrapper;
        }
    }
