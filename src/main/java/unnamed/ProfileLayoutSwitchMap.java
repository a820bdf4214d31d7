/*
 * Builds a table once, at class load, mapping six ProfileFloatingImageLayoutEnum constants by
 * ordinal to the case numbers 1 through 6 for use by switch statements.
 */
package unnamed;

import sydeto.java.src.ProfileFloatingImageLayoutEnum;

public abstract class ProfileLayoutSwitchMap {

    public static final int[] $SwitchMap$sydeto$java$src$ProfileFloatingImageLayoutEnum;

    static {

        // Sized by the enum's constant count at run time; any ordinal not listed below keeps the
        // value 0.
        int[] index = new int[ProfileFloatingImageLayoutEnum.values().length];
        try {
            // Each mapping has its own guard, so a constant that is missing at run time raises a
            // NoSuchFieldError that is caught here. Its slot stays 0 and the other mappings are
            // unaffected.
            index[ProfileFloatingImageLayoutEnum.TransitModeTile.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            index[ProfileFloatingImageLayoutEnum.BikesTile.ordinal()] = 2;
        } catch (NoSuchFieldError e1) { }
        try {
            index[ProfileFloatingImageLayoutEnum.WalkingTile.ordinal()] = 3;
        } catch (NoSuchFieldError e2) { }
        try {
            index[ProfileFloatingImageLayoutEnum.CarsTile.ordinal()] = 4;
        } catch (NoSuchFieldError e3) { }
        try {
            index[ProfileFloatingImageLayoutEnum.FavoriteLinesTile.ordinal()] = 5;
        } catch (NoSuchFieldError e4) { }
        try {
            index[ProfileFloatingImageLayoutEnum.FavoriteAddressesTile.ordinal()] = 6;
        } catch (NoSuchFieldError e5) { }
        $SwitchMap$sydeto$java$src$ProfileFloatingImageLayoutEnum = index;
    }
}
