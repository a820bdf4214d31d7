package com.calvalio.droid.trip_details.ui;

/**
 * Where a path segment sits in its trip details path: its index among the path's segments and how
 * many there are, as a path segment is composed with it.
 */
public final class SegmentIndex {
    public final int index;
    public final int count;

    public SegmentIndex(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
