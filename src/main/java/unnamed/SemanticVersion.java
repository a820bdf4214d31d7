/*
 * Represents a major.minor.patch version with an optional pre-release label. Ordering compares a
 * BigInteger that ComparableValueFactory builds lazily, once per instance on first use. equals and
 * hashCode use only the three numbers, so versions that differ only in preRelease are equal.
 * toString adds the label after a hyphen when it is not blank.
 */
package unnamed;

import kotlin.Lazy;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion MINIMUM_VERSION;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final Lazy comparableValue;

    static {
        new SemanticVersion(0, 0, 0, "");
        MINIMUM_VERSION = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int i, int i2, int i3, String str) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.preRelease = str;
        // Nothing is computed here; the comparable value is built the first time compareTo reads
        // it.
        this.comparableValue = kotlin.LazyKt.lazy(new ComparableValueFactory(this, (byte) 7));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // A null argument throws at getClass before either value is built.
        semanticVersion.getClass();
        Object value = this.comparableValue.getValue();
        value.getClass();
        BigInteger bigInteger = (BigInteger) value;
        Object value2 = semanticVersion.comparableValue.getValue();
        value2.getClass();
        return bigInteger.compareTo((BigInteger) value2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // Worked example: 1.2.3 hashes to ((1+527)*31+2)*31+3 = 507473.
        return ((((this.major + 527) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String str = this.preRelease;
        // A non-blank pre-release gains a leading hyphen, and a blank one becomes an empty suffix.
        if (true ^ StringUtils2.isBlank(str)) {
            str = "-".concat(str);
        } else {
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        return StringJoins.appendAndBuild(this.patch, str, sb);
    }
}
