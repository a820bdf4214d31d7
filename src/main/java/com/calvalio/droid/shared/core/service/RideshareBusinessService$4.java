/*
 * Turns a native empty callback into an RxJava Completable. A response completes it, any error
 * fails it with that same throwable, and both are skipped once the subscriber has disposed.
 */
package com.calvalio.droid.shared.core.service;

import io.reactivex.CompletableEmitter;

    /**
     * Built by submitFeedback in RideshareBusinessService.
     */
    class RideshareBusinessService$4 implements CppEmptyCallback {
        final RideshareBusinessService service;
        final CompletableEmitter completableEmitter;

        @Override
        public void onResponse() {
            if(completableEmitter.isDisposed()) {
                return;
            }

            completableEmitter.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if(completableEmitter.isDisposed()) {
                return;
            }

            completableEmitter.onError(e);
        }

        public RideshareBusinessService$4(RideshareBusinessService service, CompletableEmitter completableEmitter) {
            this.service = service;
            this.completableEmitter = completableEmitter;
        }
    }
