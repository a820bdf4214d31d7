/*
 * Wraps an int of menu availability flags with value equality on that int; packFlags builds the
 * int from five booleans, one bit each.
 */
package unnamed;

public final class MenuItemsAvailability
{
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    /**
     * Each argument sets one bit from 1 up to 16, so bit0 and bit2 true give 1 | 4 = 5, and all
     * true give 31.
     */
    public static int packFlags(boolean bit0, boolean bit1, boolean bit2, boolean bit3, boolean bit4) {
        int i = bit0 ? 1 : 0;
        if (bit1) {
            i |= 2;
        }
        if (bit2) {
            i |= 4;
        }
        if (bit3) {
            i |= 8;
        }
        return bit4 ? (i | 16) : i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemsAvailability)) {
            return false;
        }
        return this.value == ((MenuItemsAvailability) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return BoolHashing.concat(this.value, "MenuItemsAvailability(value=", ")");
    }
}
