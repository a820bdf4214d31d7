/*
 * Defers one of two reflection computations over a function and its declaring container until
 * invoke is called. Which one runs is fixed by constructor parameter order: container first sets
 * kind 0, function first sets kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredReflectionValue implements Function0 {
    public final byte kind;
    public final KDeclarationContainerBase container;
    public final FunctionImpl function;

    public DeferredReflectionValue(final KDeclarationContainerBase container, final FunctionImpl function) {
        this.kind = 0;
        this.container = container;
        this.function = function;
    }

    public DeferredReflectionValue(final FunctionImpl function, final KDeclarationContainerBase container) {
        this.kind = 1;
        this.function = function;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final KDeclarationContainerBase container = this.container;
        final FunctionImpl function = this.function;
        // Kind 1, or any value other than 0, needs the descriptor's return type; it is combined
        // with the container's Java type, the function's caller member and a FunctionCallback of
        // kind 1 in CoroutineIntrinsics.callDefault.
        switch (kind) {
            default: {
                KotlinType kotlinType = function.descriptor.returnType;
                // A missing return type ends the call with an exception instead of a value.
                if (kotlinType == null) {
                    ObjectUtils.checkNotNullParameter("returnType");
                    throw null;
                }
                return CoroutineIntrinsics.callDefault(kotlinType, ReflectionUtils.forJavaType(container.getJavaType()), function.getCallerMember(), new FunctionCallback(function, (byte) 1), 4);
            }
            case 0: {
                ClassContainer classContainer;
                // Only a ClassContainer supplies an owner, read from its lazily computed class
                // value; any other container passes a null owner into createTypeParameters.
                if (container instanceof ClassContainer) {
                    classContainer = (ClassContainer) container;
                }
                else {
                    classContainer = null;
                }
                TypeOwner classOwner;
                if (classContainer != null) {
                    classOwner = ((kotlin.reflect.jvm.internal.b) classContainer.lazyClass.getValue()).d();
                }
                else {
                    classOwner = null;
                }
                final TypeOwner empty = TypeOwner.EMPTY;
                return ViewDragCallback.createTypeParameters(function.descriptor.typeParameters, classOwner, function, ReflectionUtils.forJavaType(container.getJavaType()));
            }
        }
    }
}
