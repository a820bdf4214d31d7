/*
 * Adapts a native Boolean callback to an RxJava emitter. Each response value is emitted as-is and
 * errors are forwarded, neither after disposal, and the stream is never completed here.
 */
package com.calvalio.droid.profile.service;

import io.reactivex.ObservableEmitter;

import com.calvalio.droid.shared.core.service.CppValueCallback;

class ProfileBusinessService$2 implements CppValueCallback<Boolean> {
    final ProfileBusinessService this$0;
    final ObservableEmitter<Boolean> val$observer;

    public ProfileBusinessService$2(ProfileBusinessService service, ObservableEmitter<Boolean> observer) {
        this.this$0 = service;
        this.val$observer = observer;
    }

    @Override
    public void onError(Throwable error) {
        // After onError the emitter reports itself disposed, so responses arriving later fall
        // through this check.
        if (!this.val$observer.isDisposed()) {
            this.val$observer.onError(error);
        }

    }

    @Override
    public void onResponse(Boolean changed) {
        if (!this.val$observer.isDisposed()) {
            // Every response is emitted, so repeated native calls produce several values on the
            // same stream.
            this.val$observer.onNext(changed);
        }

    }
}
