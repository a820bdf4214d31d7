/*
 * Defines one shared classifier kind for suspend functions in the coroutines package, with a code
 * one less than the plain function kind's code.
 */
package unnamed;

public final class SuspendFunctionKind extends KClassifierBase {
	public static final SuspendFunctionKind instance = new SuspendFunctionKind(StandardPackages.coroutinesPackage, "SuspendFunction", PlainFunctionKind.instance.code - 1);

	public SuspendFunctionKind(kotlin.reflect.jvm.internal.impl.name.FqName nodePath, String str, int i) {
		super(nodePath, str, i);
	}
}
