/*
 * Callback interface that adds a single boolean onResponse method to ErrorCallback.
 */
package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.util.CppReference;

import unnamed.ErrorCallback;

public interface CppBooleanCallback extends ErrorCallback {
    @CppReference
    public void onResponse(boolean b);
}
