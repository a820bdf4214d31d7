package unnamed;

/**
 * Content that composes itself at an index, with a modifier and a packed value (ComposableContent
 * kind 0 calls it with its captured arguments).
 */
public interface ContentLayout {
    void render(int index, Modifier2 modifier, long value, Composer composer, int changed);
}
