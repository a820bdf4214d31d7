package unnamed;

/**
 * Builds the ten-colour set that LocalDefaultsProvider kind 5 gives as a composition local's default, in the
 * form of a Kotlin factory with default arguments: bit i of mask set means colour i is left at its default,
 * Color.Unspecified (16L, the value ColorSet.copy also reads as unset), and its argument is ignored. No user
 * shows which colours the set holds or other defaults (inferred from the site's all-defaults call).
 */
public final class ColorSetFactory {
    private ColorSetFactory() {
    }

    public static TenColorSet create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, int mask) {
        long[] colors = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9};
        for (int i = 0; i < colors.length; i++) {
            if ((mask & (1 << i)) != 0) {
                colors[i] = 16L;
            }
        }
        return new TenColorSet(colors);
    }
}
