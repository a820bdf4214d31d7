/*
 * Holds only the Operation enum, naming three kinds of diff step.
 */
package com.calvalio.droid.shared.util;

public class DiffMatchPatch {
    public static enum Operation {
        DELETE, INSERT, EQUAL
    }
}
