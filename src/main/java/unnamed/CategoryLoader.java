package unnamed;

/**
 * Carries the location service into the periodic map refresh that the activity starts in onResume.
 * Kind 0 is the only one built.
 */
public final class CategoryLoader {
    public final LocationService service;
    public final byte kind;

    public CategoryLoader(LocationService service, byte b) {
        this.service = service;
        this.kind = b;
    }
}
