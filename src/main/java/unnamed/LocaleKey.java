/*
 * Map key built from a normalized language and a raw region, compared by exact class and both
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Locale key implementation.
 */
public final class LocaleKey {
    public final String language;
    public final String region;

    public LocaleKey(String language, String region) {
        // Only the language is normalized; the region is stored exactly as passed.
        this.language = LocaleStrings.normalize(language);
        this.region = region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses an exact class match, though the class is final in any case.
        if (other == null || LocaleKey.class != other.getClass()) {
            return false;
        }
        LocaleKey that = (LocaleKey) other;
        if (!Objects.equals(this.language, that.language)) {
            return false;
        }
        return Objects.equals(this.region, that.region);
    }

    @Override
    public int hashCode() {
        // The region is dereferenced without a null check, while a null language hashes to 0; a
        // null region throws here.
        int result = this.region.hashCode() * 31;
        String str = this.language;
        return (str != null ? str.hashCode() : 0) + result;
    }

    static {
        // Runs once at class load, before any key is built.
        LocaleStrings.prepare(0);
        LocaleStrings.prepare(1);
    }
}
