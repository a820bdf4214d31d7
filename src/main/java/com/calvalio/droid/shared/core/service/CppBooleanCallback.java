package com.calvalio.droid.shared.core.service;

import com.calvalio.droid.shared.util.CppReference;

public interface CppBooleanCallback extends CppCallback {
    @CppReference
    public void onResponse(boolean b);
}
