package com.calvalio.droid.profile.service;

import Y7.q_2;

import com.calvalio.droid.shared.core.service.CppEmptyCallback;

/**
 * Forwards native context callbacks to the observer. onResponse emits 0L only as a signal, and
 * nothing is forwarded after disposal.
 */
class ProfileBusinessService$1 implements CppEmptyCallback {
    final ProfileBusinessService this$0;
    final q_2 val$observer;

    public ProfileBusinessService$1(ProfileBusinessService service, q_2 observer) {
        this.this$0 = service;
        this.val$observer = observer;
    }

    @Override
    public void onError(Throwable error) {
        if (!this.val$observer.isDisposed()) {
            this.val$observer.onError(error);
        }

    }

    @Override
    public void onResponse() {
        if (!this.val$observer.isDisposed()) {
            this.val$observer.onNext(0L);
        }

    }
}
