package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The identifier names declared once at class initialisation, kept in the order they were given. */
public final class NameRegistry {
    private static final Set<String> names = new LinkedHashSet<>();

    private NameRegistry() {
    }

    /** Records the name, once, and gives it back. An empty name is no identifier. */
    public static synchronized String register(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Empty name");
        }
        names.add(name);
        return name;
    }
}
