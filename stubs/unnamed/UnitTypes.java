// Stand-in for Compose's TextUnitType comparison (androidx.compose.ui.unit.TextUnitType), under the
// name the re-homed density code gives it: two packed unit types (bits 32 to 39) are the same type.
package unnamed;

public final class UnitTypes {
    /** Unspecified, Sp and Em, in their packed order. */
    public static final UnitType[] entries = {new UnitType(0L), new UnitType(1L << 32), new UnitType(2L << 32)};

    private UnitTypes() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
