/*
 * Value object for a version mismatch in a file, holding the actual, compiler, language and
 * expected versions plus the file path. equals, hashCode and toString cover all five fields in the
 * same order, and treat the compiler and language versions as nullable.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final VersionNumber expectedVersion;
    public final String filePath;

    /**
     * languageVersion is taken as a VersionNumber but stored as Object.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, VersionNumber languageVersion, VersionNumber expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // actualVersion, expectedVersion and filePath are compared with equals, so they must be
        // non-null; the two nullable versions go through ObjectUtils.areEqual.
        if (obj instanceof IncompatibleVersionErrorData && this.actualVersion.equals(((IncompatibleVersionErrorData)obj).actualVersion) && ObjectUtils.areEqual(this.compilerVersion, ((IncompatibleVersionErrorData)obj).compilerVersion) && ObjectUtils.areEqual(this.languageVersion, ((IncompatibleVersionErrorData)obj).languageVersion) && this.expectedVersion.equals(((IncompatibleVersionErrorData)obj).expectedVersion) && this.filePath.equals(((IncompatibleVersionErrorData)obj).filePath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in equals order with factor 31 and 0 for a null version, so equal
        // objects hash alike; for example, hashes 1, null, null, 1, 1 give
        // (((1*31+0)*31+0)*31+1)*31+1 = 923553.
        int hashCode = this.actualVersion.hashCode();
        int i = 0;
        int j;
        if (this.compilerVersion == null) {
            j = 0;
        } else {
            j = this.compilerVersion.hashCode();
        }
        final int num1 = hashCode * 31 + j;
        final Object languageVersion = this.languageVersion;
        if (languageVersion != null) {
            i = languageVersion.hashCode();
        }
        return ((num1 * 31 + i) * 31 + this.expectedVersion.hashCode()) * 31 + this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "IncompatibleVersionErrorData(" followed by each field as name=value, then hands
        // the path and ')' to HashCombiner.appendClosing.
        final StringBuilder builder = new StringBuilder();
        builder.append("IncompatibleVersionErrorData(actualVersion=");
        builder.append(this.actualVersion);
        builder.append(", compilerVersion=");
        builder.append(this.compilerVersion);
        builder.append(", languageVersion=");
        builder.append(this.languageVersion);
        builder.append(", expectedVersion=");
        builder.append(this.expectedVersion);
        builder.append(", filePath=");
        return HashCombiner.appendClosing(builder, this.filePath, ')');
    }
}
