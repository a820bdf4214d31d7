/*
 * Defines one shared function-kind descriptor named KSuspendFunction in KnownPackages.kindPackage
 * with the default kind id, created once when the class initializes.
 */
package unnamed;

public final class KSuspendFunctionDescriptor extends FunctionKindDescriptor {
    public static final KSuspendFunctionDescriptor SUSPEND_FUNCTION;

    public KSuspendFunctionDescriptor(PackageName packageName, String name, int index) {
        super(packageName, name, index);
    }

    static {
        SUSPEND_FUNCTION = new KSuspendFunctionDescriptor(KnownPackages.kindPackage, "KSuspendFunction", KindDefaults.DEFAULT.id);
    }

}
