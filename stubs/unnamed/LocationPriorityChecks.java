// Stand-in for Google Play services Location's priority check (zzan.zza) under the name the recovered code gives
// it: a location request's priority must be one of the Priority constants.
package unnamed;

public final class LocationPriorityChecks {
    private LocationPriorityChecks() {
    }

    /** 100 high accuracy, 102 balanced power, 104 low power, 105 passive. */
    public static int checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        return priority;
    }
}
