/*
 * Adapts a native callback that has no result to an RxJava Long emitter. A response emits 0L and
 * an error is forwarded, each only while the emitter is not disposed.
 */
package com.calvalio.droid.profile.service;

import io.reactivex.ObservableEmitter;

import com.calvalio.droid.shared.core.service.CppEmptyCallback;

class ProfileBusinessService$1 implements CppEmptyCallback {
    final ProfileBusinessService this$0;
    final ObservableEmitter<Long> val$observer;

    public ProfileBusinessService$1(ProfileBusinessService service, ObservableEmitter<Long> observer) {
        this.this$0 = service;
        this.val$observer = observer;
    }

    @Override
    public void onError(Throwable error) {
        // Skips delivery once the subscriber has disposed, so late native errors are dropped.
        if (!this.val$observer.isDisposed()) {
            this.val$observer.onError(error);
        }

    }

    @Override
    public void onResponse() {
        if (!this.val$observer.isDisposed()) {
            // This class never calls onComplete, so each response adds another 0L to a stream that
            // stays open.
            this.val$observer.onNext(0L);
        }

    }
}
