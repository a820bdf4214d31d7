/*
 * Adapts a native callback that yields an auth config into an RxJava Single of ResponseWrapper. A
 * response is stored as the wrapper's result and emitted as success. A PackageRequestError is
 * stored as the wrapper's error and is also emitted as success, so subscribers must inspect the
 * wrapper. Only other errors fail the Single.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;

import com.calvalio.droid.shared.model.ResponseWrapper;
import io.reactivex.SingleEmitter;

    class RideshareBusinessService$1 implements CppValueCallback<RideshareAuthConfig> {
        final RideshareBusinessService service;
        final SingleEmitter singleEmitter;
        final ResponseWrapper responseWrapper;

        @Override
        public void onResponse(RideshareAuthConfig response) {
            // Once the subscriber has disposed, the response is dropped instead of being written
            // into the wrapper.
            if(singleEmitter.isDisposed()) {
                return;
            }

            responseWrapper.result = response;
            singleEmitter.onSuccess(responseWrapper);
        }

        @Override
        public void onError(Throwable e) {
            if(singleEmitter.isDisposed()) {
                return;
            }

            if(e instanceof PackageRequestError) {
                responseWrapper.error = ((PackageRequestError)e);
                singleEmitter.onSuccess(responseWrapper);
            }
            else {
                singleEmitter.onError(e);
            }
        }

        public RideshareBusinessService$1(RideshareBusinessService service, SingleEmitter singleEmitter,
                                          ResponseWrapper responseWrapper) {
            this.service = service;
            this.singleEmitter = singleEmitter;
            this.responseWrapper = responseWrapper;
        }
    }
