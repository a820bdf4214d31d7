/*
 * Holds one transit mode: an id code, a type, a name, display fields, nested child modes and a
 * two-level rank. Instances sort by rank and then by subRank. Equality and the hash use only code,
 * type and name, so the label, icon, enabled flag, child modes and ranks don't affect them.
 */
package com.calvalio.droid.shared.model.cpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransitMode implements Comparable {
	public enum Type {TRANSIT, RIDESHARE, UNKNOWN}

	private int code;
	private String name;
	private boolean enabled;
	private String label;
	private String iconName;
	private Type type;
	private List<TransitMode> modes = new ArrayList<>();
	private int rank;
	private int subRank;

	public TransitMode() {
	}

	public TransitMode(int code, int type, String name, String label, String iconName, boolean enabled, TransitMode[] modes, int rank, int subRank) {
		this.code = code;
		// The int is an index into the enum's declaration order: 0 is TRANSIT, 1 is RIDESHARE and
		// 2 is UNKNOWN. Any other value throws ArrayIndexOutOfBoundsException.
		this.type = Type.values()[type];
		this.name = name;
		this.label = label;
		this.iconName = iconName;
		this.enabled = enabled;
		// A null array leaves the list empty rather than null.
		if (modes != null) {
			Collections.addAll(this.modes, modes);
		}
		this.rank = rank;
		this.subRank = subRank;
	}

	public int getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Rank decides the order first and subRank breaks ties. For example, rank 2/subRank 5 against
	 * rank 2/subRank 3 gives 2, so this mode sorts after the other.
	 */
	public int compareByRank(TransitMode o) {
		if (rank == o.rank) {
			return subRank - o.subRank;
		}
		return rank - o.rank;
	}

	@Override
	public int compareTo(final Object o) {
		return this.compareByRank((TransitMode) o);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TransitMode)) return false;

		TransitMode that = (TransitMode) o;

		if (code != that.code) return false;
		if (type != that.type) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same three fields that equals compares, so equal modes get equal hashes.
		int result = 31 + code;
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}
}
