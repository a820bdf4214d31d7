// Stand-in for Google datatransport runtime's PriorityMapping, under the name the lowered event store
// calls it by: each Priority is stored as a whole number (DEFAULT 0, VERY_LOW 1, HIGHEST 2) and read back.
package unnamed;

import com.google.android.datatransport.Priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }

    public static Priority fromValue(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
