/*
 * Builds a lookup table, once when the class is initialized, that maps each Placemark.FavoriteType
 * constant's ordinal to a fixed number from 1 to 24. Code can switch on these numbers instead of
 * on ordinal() directly, so its cases do not depend on the order of the enum's constants. Each
 * constant is assigned in its own try block. If the enum loaded at run time lacks a constant, the
 * NoSuchFieldError is caught and only that entry is skipped, leaving the rest of the table filled.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

public abstract class PlacemarkFavoriteTypeMapping {
    /**
     * Sized to the number of FavoriteType constants present at run time; any slot not assigned
     * below, such as one for a constant not listed here, keeps the value 0.
     */
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType = new int[Placemark.FavoriteType.values().length];

    static {
        // Catching the error keeps class initialization from failing, since an uncaught error in a
        // static initializer would make the whole class unusable.
        try {
            // Example: if NONE has ordinal 0, slot 0 holds 1; the number follows the listing order
            // here, not the ordinal.
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.WORK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Numbering continues in listing order through the mixed-case constants, which are
        // referenced by their exact declared names.
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.School.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Gym.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Worship.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Couch.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Star.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Heart.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Burger.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Bear.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.JavaCup.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.PineTree.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Martini.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Dairy.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Basket.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Restaurant.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Petshop.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Castle.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Decoration.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Music.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Arena.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Trophy.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        // Key comes last and gets 24, the largest value in the table, so a switch on these numbers
        // needs at most cases 1 to 24.
        try {
            $SwitchMap$com$calvalio$droid$shared$model$cpp$Placemark$FavoriteType[Placemark.FavoriteType.Key.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
    }
}
