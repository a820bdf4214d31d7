package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The metadata extensions a metadata read context applies (FontLoader's read-context constructors
 * keep them): the app registers none, so the list is empty.
 */
public final class DefaultValueFactory {
    private DefaultValueFactory() {
    }

    public static List<Object> create() {
        return Collections.emptyList();
    }
}
