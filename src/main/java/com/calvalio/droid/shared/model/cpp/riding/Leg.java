package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.model.cpp.NearbyService;

import java.io.Serializable;

/**
 * One leg of a trip plan, filled by the engine: the services that can ride it (none for a leg on
 * foot). It travels with its plan in fragment arguments, so it is serializable.
 */
public class Leg implements Serializable {
    private static final long serialVersionUID = 1L;

    public NearbyService[] services;
}
