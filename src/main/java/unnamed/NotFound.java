package unnamed;

/**
 * No Kotlin binary was found for the class.
 */
public final class NotFound implements LookupResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }
}
