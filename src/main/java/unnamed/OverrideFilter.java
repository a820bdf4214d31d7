package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The predicates kotlin-reflect's overridden-member searches (firstOverridden) take, picked by kind.
 * Kind 10: whether the captured function's JVM signature is one of the builtins renamed on the JVM
 * (SIGNATURE_TO_JVM_REPRESENTATION_NAME); the member visited is not read.
 */
public final class OverrideFilter implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor descriptor;
    public final byte kind;

    public OverrideFilter(kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object member) {
        switch (kind) {
            case 10:
            default:
                ((kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) member).getClass();
                return kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()
                        .containsKey(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(descriptor));
        }
    }
}
