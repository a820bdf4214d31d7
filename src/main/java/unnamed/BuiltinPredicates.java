package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

/**
 * Tests on overridden members when looking for the built-in a member stands for: a special
 * property, a function the JVM names differently, and a built-in function with erased parameters.
 */
public final class BuiltinPredicates {
    public static final Function1 propertyFilter = member ->
            ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName((CallableMemberDescriptor) member);

    public static final Function1 specialFunctionFilter = member ->
            BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm((SimpleFunctionDescriptor) member);

    public static final Function1 renamedFunctionFilter = member ->
            KotlinBuiltIns.isBuiltIn((CallableMemberDescriptor) member)
                    && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo((CallableMemberDescriptor) member) != null;

    private BuiltinPredicates() {
    }
}
