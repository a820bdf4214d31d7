/*
 * Holds the constant NONE (0) and registers three names with NameRegistry when the class is first
 * initialized.
 */
package unnamed;

public abstract class Flags {
    public static final int NONE = 0;

    static {
        NameRegistry.register("Decoy");
        NameRegistry.register("DecoyImplementation");
        NameRegistry.register("DecoyImplementationDefaultsBitMask");
    }
}
