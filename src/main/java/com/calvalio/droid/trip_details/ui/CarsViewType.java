package com.calvalio.droid.trip_details.ui;

/**
 * How a train's cars are drawn: compact on a card, or at full size in the boarding location
 * details.
 */
public enum CarsViewType {
    Card,
    Detail
}
