/*
 * Named flag with one shared LOCAL instance, named "local" with the flag false.
 */
package unnamed;

public final class LocalScope extends NamedFlag {
    public static final LocalScope LOCAL = new LocalScope("local", false);

    public LocalScope(String name, boolean flag) {
        super(name, flag);
    }
}
