package com.calvalio.droid.shared.view_model;

import androidx.lifecycle.ViewModel;

import com.calvalio.droid.shared.model.cpp.NearbyService;

/**
 * Keeps the service a screen is about (for the riding screen, the first service of the trip's
 * legs) across the screen's view recreations. Null until set, or when the trip has none.
 */
public class NearbyViewModel extends ViewModel {
    private NearbyService service;

    public NearbyService getService() {
        return service;
    }

    public void setService(NearbyService service) {
        this.service = service;
    }
}
