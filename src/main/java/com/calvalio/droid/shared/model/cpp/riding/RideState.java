/*
 * An immutable pair of a ride phase number and its live crowdsourced stats; the constructor stores
 * the phase as state.
 */
package com.calvalio.droid.shared.model.cpp.riding;

public class RideState {
    public final int state;
    public final CrowdsourceLiveStats liveStats;

    public RideState(int phase, int prevPhase, CrowdsourceLiveStats crowdsourceLiveStats) {
        this.state = phase;
        this.liveStats = crowdsourceLiveStats;
    }
}
