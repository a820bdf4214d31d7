package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras being collected by a builder, by key; build copies them into the built object.
 */
public final class ExtrasMap {
    public final Map values = new LinkedHashMap();
}
