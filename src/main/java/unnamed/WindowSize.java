package unnamed;

/**
 * The window's size as a composition sees it: the packed pixel size (width in the high 32 bits,
 * height in the low 32) and the packed dp size.
 */
public final class WindowSize {
    public final long pxSize;
    public final long dpSize;

    public WindowSize(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }
}
