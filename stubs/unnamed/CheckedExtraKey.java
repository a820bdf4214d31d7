// Stand-in for glance's ActionParameters.Key under the name the re-homed widget code in `unnamed`
// gives it: a parameter key named by its string (here the checked state of a toggled widget).
package unnamed;

public final class CheckedExtraKey {
    public final String name;

    public CheckedExtraKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckedExtraKey && ((CheckedExtraKey) other).name.equals(name);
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
