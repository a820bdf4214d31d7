/*
 * Read-only bundle of a timebar's duration, display style, colors, legs and trip plan, with the
 * style passed in as an integer code.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

import sydeto.java.src.TimebarLeg;

public class TimebarViewModel {
	private DisplayType displayType;
	private Colors colors;
	private double duration;
	/**
	 * This field uses the imported sydeto.java.src.TimebarLeg, which shadows the same-package
	 * TimebarLeg.
	 */
	private TimebarLeg[] legs;
	private TripPlan tripPlan;

	public TimebarViewModel(double duration, int displayType, Colors colors, TimebarLeg[] legs, TripPlan tripPlan) {
		this.duration = duration;
		// Code 0 maps to Thin and 1 to Detailed, and any other value throws
		// ArrayIndexOutOfBoundsException.
		this.displayType = DisplayType.values()[displayType];
		this.legs = legs;
		this.colors = colors;
		this.tripPlan = tripPlan;
	}

	public DisplayType getDisplayType() {
		return displayType;
	}

	public Colors getColors() {
		return colors;
	}

	public double getDuration() {
		return duration;
	}

	public TimebarLeg[] getLegs() {
		return legs;
	}

	public TripPlan getTripPlan() {
		return tripPlan;
	}

	public enum DisplayType {Thin, Detailed}
}
