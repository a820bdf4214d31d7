/*
 * Read-only pair of a Colors value and a double ratio, set once in the constructor.
 */
package com.calvalio.droid.shared.model.cpp;

public class TimebarLeg {
	private Colors colors;
	private double ratio;

	public TimebarLeg(Colors colors, double ratio) {
		this.colors = colors;
		this.ratio = ratio;
	}

	public Colors getColors() {
		return colors;
	}

	public double getRatio() {
		return ratio;
	}
}
