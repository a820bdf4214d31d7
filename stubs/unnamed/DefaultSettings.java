// Stand-in for the SDK settings MultiRoleHolder's context kinds fall back to when no context is given: a plain marker value.
package unnamed;

public final class DefaultSettings {
    public static final Object FALLBACK = new Object();

    private DefaultSettings() {
    }
}
