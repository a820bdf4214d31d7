package com.calvalio.droid.shared.service;

import java.util.concurrent.CompletableFuture;

import kotlin.Lazy;

import unnamed.CollectionsUtil;
import unnamed.PlacesServiceInitializer;

public final class PlacesDetailsProvider {
    public final Lazy placesService;

    public PlacesDetailsProvider() {
        // The places service is created on first use.
        this.placesService = kotlin.LazyKt.lazy(new PlacesServiceInitializer((byte) 3));
    }

    public final CompletableFuture getDetails(String str) {
        // A null id throws here, before any future is created.
        str.getClass();
        return CollectionsUtil.toFuture(new GooglePlacesService$getDetailsJava$1(this, str, null));
    }
}
