package com.calvalio.droid.shared.model.cpp.riding;

public class RideState {

    public RideState(int phase, int prevPhase, CrowdsourceLiveStats crowdsourceLiveStats) {
    }
}
