// Stand-in for Compose's TextUnitType (androidx.compose.ui.unit.TextUnitType): the unit type in bits 32 to 39 of a packed text unit.
package unnamed;

public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
