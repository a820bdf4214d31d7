/*
 * Callback with no success value; failures arrive as a Throwable through onError.
 */
package com.calvalio.droid.shared.core.service;

import unnamed.ErrorCallback;

public interface CppEmptyCallback extends ErrorCallback {
    void onResponse();
    @Override
    void onError(Throwable t);
}
