package unnamed;

/**
 * The stability marker of the favorite editor's background drawables, which the item binding reads
 * as Compose-compiled classes read a class's stable flag (0: stable).
 */
public final class BackgroundDefaults {
    public static final int level = 0;

    private BackgroundDefaults() {
    }
}
