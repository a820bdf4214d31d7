// Stand-in for Compose runtime's managed store of retained values: active while it is installed in a composition,
// entered once it has been; activate() installs it.
package unnamed;

public final class ManagedValuesStore {
    public boolean active;
    public boolean entered;

    public void activate() {
        this.active = true;
    }
}
