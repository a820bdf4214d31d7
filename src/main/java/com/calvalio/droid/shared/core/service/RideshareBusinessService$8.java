/*
 * Adapts a native deep-linking config callback into an RxJava Single that emits the config itself,
 * with no ResponseWrapper. As a result every error, PackageRequestError included, goes to onError.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.model.cpp.RideshareDeepLinkingConfig;

import io.reactivex.SingleEmitter;

    class RideshareBusinessService$8 implements CppValueCallback<RideshareDeepLinkingConfig> {
        final RideshareBusinessService service;
        final SingleEmitter singleEmitter;

        @Override
        public void onResponse(RideshareDeepLinkingConfig response) {
            if(singleEmitter.isDisposed()) {
                return;
            }

            // A null config is turned into an IllegalStateException, since a Single has no empty
            // outcome.
            if(response != null) {
                singleEmitter.onSuccess(response);
            }
            else {
                singleEmitter.onError(new IllegalStateException("Null deep-linking config"));
            }
        }

        @Override
        public void onError(Throwable e) {
            if(singleEmitter.isDisposed()) {
                return;
            }

            // A null throwable is replaced so that onError always gets a non-null exception.
            if(e != null) {
                singleEmitter.onError(e);
            }
            else {
                singleEmitter.onError(new IllegalStateException("Unknown error"));
            }
        }

        public RideshareBusinessService$8(RideshareBusinessService service, SingleEmitter singleEmitter) {
            this.service = service;
            this.singleEmitter = singleEmitter;
        }
    }
