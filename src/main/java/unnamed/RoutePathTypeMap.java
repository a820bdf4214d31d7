/*
 * Fills, at class load, a table from RoutePathType ordinal to fixed case numbers 1 to 9. A switch
 * over the enum can then use stable numbers whatever the constants' declaration order.
 */
package unnamed;

import sydeto.java.src.RoutePathType;

public abstract class RoutePathTypeMap {

    // Ordinal lookup table used by switches over RoutePathType.
    public static final int[] $SwitchMap$sydeto$java$src$RoutePathType;

    static {
        // Sized to the runtime enum; any ordinal not assigned below stays 0, which matches none of
        // the cases 1 to 9.
        int[] ordinals = new int[RoutePathType.values().length];
        try {
            ordinals[RoutePathType.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.NearestStop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.FirstAndLastStop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.Center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.End.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.Riding.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.CenterPastSelected.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.EndPastSelected.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoutePathType.Selected.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sydeto$java$src$RoutePathType = ordinals;
    }
}
