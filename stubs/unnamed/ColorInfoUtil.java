// Stand-in for media3's ColorInfo helpers: ISO colour codes to media3's colour constants, -1 when not known.
package unnamed;

public final class ColorInfoUtil {
    private ColorInfoUtil() {
    }

    /** BT.601 (4 to 7) is 2, BT.709 (1) is 1, BT.2020 (9) is 6. */
    public static int toColorSpace(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    /** SDR (1, 6, 7) is 3, linear (8) is 1, gamma 2.2 (4) is 10, sRGB (13) is 2, ST 2084 (16) is 6, HLG (18) is 7. */
    public static int toColorTransfer(int isoTransferCharacteristics) {
        switch (isoTransferCharacteristics) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 4:
                return 10;
            case 8:
                return 1;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
