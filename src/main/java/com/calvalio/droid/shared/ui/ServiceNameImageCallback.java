package com.calvalio.droid.shared.ui;

import android.graphics.Bitmap;

import com.calvalio.droid.shared.model.cpp.ServiceName;

import java.util.List;

import unnamed.BitmapListCallback;
import unnamed.MutableValue;

/**
 * Puts the images loaded for a service name's left and right image names into their bitmap states
 * and ends the loading state. The downloader hands over the images of the names that are set, left
 * first, so a missing left image means the first bitmap is the right one. A failed load leaves the
 * bitmaps as they were.
 */
public final class ServiceNameImageCallback implements BitmapListCallback {
    public final MutableValue primaryBitmapState;
    public final MutableValue secondaryBitmapState;
    public final ServiceName serviceName;
    /** Whether the images were in the cache already, so they arrive during composition. */
    public final boolean cached;
    public final MutableValue loadingState;

    public ServiceNameImageCallback(MutableValue primaryBitmapState, MutableValue secondaryBitmapState,
            ServiceName serviceName, boolean cached, MutableValue loadingState) {
        this.primaryBitmapState = primaryBitmapState;
        this.secondaryBitmapState = secondaryBitmapState;
        this.serviceName = serviceName;
        this.cached = cached;
        this.loadingState = loadingState;
    }

    @Override
    public void onBitmapsLoaded(List list, boolean loaded) {
        if (loaded) {
            String left = serviceName.getImageLeft();
            String right = serviceName.getImageRight();
            int index = 0;
            if (left != null && !left.isEmpty() && index < list.size()) {
                primaryBitmapState.setValue((Bitmap) list.get(index++));
            }
            if (right != null && !right.isEmpty() && index < list.size()) {
                secondaryBitmapState.setValue((Bitmap) list.get(index));
            }
        }
        loadingState.setValue(Boolean.FALSE);
    }
}
