/*
 * Holds one selectable transport option, such as a transit network or a ride service, built from
 * plain values and ordered by a two-level priority. The int constructor maps a numeric type onto
 * Type and copies an optional array of nested networks into the list. Sorting goes through
 * compareTo, which casts its argument and calls compareByPriority.
 */
package com.calvalio.droid.model.cpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TransitMode implements Comparable {
    private int id;
    private Type type;
    private String name;
    private String subtitle;
    private String image;
    @Setter
    private boolean enabled;
    private List<TransitMode> networks = new ArrayList<>();

    private int major;
    private int minor;

    public TransitMode() {
    }

    public TransitMode(int id, int type, String name, String subtitle, String image, boolean enabled, TransitMode[] networks, int major, int minor) {
        this.id = id;
        // The number is used directly as an index into Type, so a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        this.type = Type.values()[type];
        this.name = name;
        this.subtitle = subtitle;
        this.image = image;
        this.enabled = enabled;
        // A null array leaves networks as the empty list created at declaration, never null.
        if (networks != null) {
            Collections.addAll(this.networks, networks);
        }
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int compareTo(Object another) {
        return compareByPriority((TransitMode) another);
    }

    public int compareByPriority(TransitMode another) {
        // Orders by major, then by minor when the majors tie; for example (1,5) against (1,2)
        // gives 5-2=3, so the first sorts after.
        return major == another.major ? minor - another.minor : major - another.major;
    }

    public enum Type {
        TRANSIT,
        UBER,
        UNKNOWN
    }
}
