/*
 * Adapts a native string callback to an RxJava Single, passing the response and any error through
 * unchanged with no ResponseWrapper, and ignoring both after disposal.
 */
package com.calvalio.droid.shared.core.service;

import io.reactivex.SingleEmitter;

    class RideshareBusinessService$2 implements CppValueCallback<String> {
        final RideshareBusinessService service;
        final SingleEmitter singleEmitter;

        @Override
        public void onResponse(String response) {
            if(singleEmitter.isDisposed()) {
                return;
            }

            // A null response is not checked here, and RxJava 2's emitter reports a null success
            // value as a NullPointerException error.
            singleEmitter.onSuccess(response);
        }

        @Override
        public void onError(Throwable e) {
            if(singleEmitter.isDisposed()) {
                return;
            }

            singleEmitter.onError(e);
        }

        public RideshareBusinessService$2(RideshareBusinessService service, SingleEmitter singleEmitter) {
            this.service = service;
            this.singleEmitter = singleEmitter;
        }
    }
