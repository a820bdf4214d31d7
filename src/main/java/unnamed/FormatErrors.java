package unnamed;

import java.util.Collection;

/** The errors of building a date-time format. */
public final class FormatErrors {
    private FormatErrors() {
    }

    /** Rejects field types no format can write: throws IllegalArgumentException with message and the fields. */
    public static void rejectFields(Collection fields, String message) {
        throw new IllegalArgumentException(message + fields);
    }
}
