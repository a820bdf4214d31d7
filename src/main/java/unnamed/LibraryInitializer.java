/*
 * Loading this class runs NativeLoader.load once, through the static initialiser, before any
 * instance exists.
 */
package unnamed;

public final class LibraryInitializer implements Initializable {
    static {
        NativeLoader.load();
    }
}
