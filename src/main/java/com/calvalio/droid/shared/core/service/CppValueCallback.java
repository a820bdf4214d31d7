/*
 * Callback receiving one value on success, or a Throwable through onError.
 */
package com.calvalio.droid.shared.core.service;

import unnamed.ErrorCallback;

public interface CppValueCallback<T> extends ErrorCallback {
    void onResponse(T t);
    @Override
    void onError(Throwable t);
}
