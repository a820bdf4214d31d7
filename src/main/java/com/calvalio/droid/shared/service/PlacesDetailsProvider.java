/*
 * Fetches place details asynchronously for Java callers. The places service is created lazily on
 * first use. getDetails runs a coroutine in GlobalScope and returns a CompletableFuture that
 * completes with that coroutine's result.
 */
package com.calvalio.droid.shared.service;

import java.util.concurrent.CompletableFuture;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

import unnamed.PlacesServiceInitializer;

public final class PlacesDetailsProvider {
    public final Lazy placesService;

    public PlacesDetailsProvider() {
        this.placesService = kotlin.LazyKt.lazy(new PlacesServiceInitializer((byte) 3));
    }

    public final CompletableFuture getDetails(String placeId) {
        // A null placeId fails here with a NullPointerException before any coroutine is launched.
        placeId.getClass();
        // GlobalScope ties the request to no lifecycle, so it keeps running after the caller stops
        // waiting unless the future is cancelled.
        return FutureKt.future(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GooglePlacesService$getDetailsJava$1(this, placeId, null));
    }
}
