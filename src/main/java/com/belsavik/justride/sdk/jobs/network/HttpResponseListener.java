package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;

/**
 * Receives the answer to an HTTP request, or the error that kept it from arriving.
 */
public interface HttpResponseListener {

    void onResponse(HttpResponse httpResponse);

    void onError(Error error);
}
