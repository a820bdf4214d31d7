// Stand-in for Compose foundation's CursorAndWedgeAffinity packing (text input internals), under the
// name the re-homed text field code gives it: a cursor offset in the high 32 bits and its wedge
// affinity's ordinal in the low 32 bits (all ones for none).
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public final class InteractionHelpers {
    private InteractionHelpers() {
    }

    public static long wedgeOffset(int offset, WedgeAffinity affinity) {
        return (long) offset << 32 | (affinity == null ? 0xFFFFFFFFL : affinity.ordinal() & 0xFFFFFFFFL);
    }
}
