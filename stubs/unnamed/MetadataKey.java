// Stand-in for datastore's Preferences.Key (androidx.datastore.preferences.core), under the name the
// re-homed preferences code gives it: a preference's key, known by its name.
package unnamed;

public final class MetadataKey {
    public final String name;

    public MetadataKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataKey && ((MetadataKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
