/*
 * Callback receiving two values on success, or a Throwable through onError.
 */
package com.calvalio.droid.shared.core.service;

import unnamed.ErrorCallback;

public interface CppTwoValueCallback<T,U> extends ErrorCallback {
    void onResponse(T t, U u);
    @Override
    void onError(Throwable t);
}
