package unnamed;

/** Shared source elements: NONE marks something read without a source element. */
public final class SourceMarkers {
    public static final SourceElementRef NONE = new SourceElementRef() {
    };

    private SourceMarkers() {
    }
}
