package com.calvalio.droid.shared.core.service;

import vc.b_2;

    /**
     * Reports the feedback reply to completableEmitter: completion on success, the throwable on
     * failure, and nothing once disposed.
     */
    class RideshareBusinessService$4 implements CppEmptyCallback {
        final RideshareBusinessService service;
        final b_2 completableEmitter;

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

        public RideshareBusinessService$4(RideshareBusinessService service, b_2 completableEmitter) {
            this.service = service;
            this.completableEmitter = completableEmitter;
        }
    }
