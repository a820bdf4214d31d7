/*
 * Acts as a stateless value: all instances are equal, share one constant hash code and print the
 * same fixed description.
 */
package unnamed;

public final class AppSpecificStorageConfiguration {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AppSpecificStorageConfiguration);
    }

    @Override
    public final int hashCode() {
        return 1984269782;
    }

    @Override
    public final String toString() {
        return "AppSpecificStorageConfiguration(subFolderName=compressed_videos)";
    }
}
