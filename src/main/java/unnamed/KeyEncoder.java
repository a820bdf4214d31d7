package unnamed;

/**
 * Bundle keys of saved fields, as the media classes name them: a field's number written in radix
 * 36 (Character.MAX_RADIX), so field 5 is "5" and field 35 is "z".
 */
public final class KeyEncoder {
    private KeyEncoder() {
    }

    public static String encode(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
