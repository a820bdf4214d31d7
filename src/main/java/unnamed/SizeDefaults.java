package unnamed;

/**
 * The default size GzipCompression supplies as a ValueSupplier: a buffer of 8 KiB, the size of one okio segment.
 */
public final class SizeDefaults {
    public static final long defaultSize = 8192L;

    private SizeDefaults() {
    }
}
