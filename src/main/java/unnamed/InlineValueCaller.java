/*
 * Runs a wrapped Kotlin-reflection caller so that inline-class values cross the call in their
 * underlying form. call copies the arguments, replaces each @JvmInline argument with what its
 * unbox-impl returns, then runs the wrapped caller. When the descriptor's declared return type is
 * an inline class, call passes the result through that class's static box-impl. The getters
 * forward to the wrapped caller unchanged.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

/**
 * The caller UiHelpers.wrapWithDefaults puts around a member that takes or returns an inline-class value: inline
 * values among the arguments are unboxed before the wrapped caller runs, and an inline-class result is boxed again.
 */
public final class InlineValueCaller implements Caller<Member> {
    public final Caller caller;
    public final CallableMemberDescriptor descriptor;
    public final List argTypes;
    public final boolean isJvmStatic;

    public InlineValueCaller(Caller caller, CallableMemberDescriptor descriptor, List argTypes, boolean isJvmStatic) {
        this.caller = caller;
        this.descriptor = descriptor;
        this.argTypes = argTypes;
        this.isJvmStatic = isJvmStatic;
    }

    @Override
    public Member getMember() {
        return caller.getMember();
    }

    @Override
    public Type getReturnType() {
        return caller.getReturnType();
    }

    @Override
    public List<Type> getParameterTypes() {
        return caller.getParameterTypes();
    }

    @Override
    public boolean isBoundInstanceCallWithValueClasses() {
        return caller.isBoundInstanceCallWithValueClasses();
    }

    @Override
    public Object call(Object[] args) {
        // The array is cloned so the caller's own argument array is not overwritten with unboxed
        // values.
        Object[] unboxed = args.clone();
        try {
            for (int i = 0; i < unboxed.length; i++) {
                Object arg = unboxed[i];
                // Only non-null arguments whose runtime class carries @JvmInline are unboxed, and
                // the others pass as they are.
                if (arg != null && arg.getClass().isAnnotationPresent(kotlin.jvm.JvmInline.class)) {
                    unboxed[i] = arg.getClass().getMethod("unbox-impl").invoke(arg);
                }
            }
            Object result = caller.call(unboxed);
            // A null result, or a declared return type that is not an inline class, comes back
            // without boxing.
            if (result == null || !InlineClassesUtilsKt.isInlineClassType(descriptor.getReturnType())) {
                return result;
            }
            ClassifierDescriptor classifier = descriptor.getReturnType().getConstructor().getDeclarationDescriptor();
            Class<?> inlineClass = UtilKt.toJavaClass((ClassDescriptor) classifier);
            // The first declared method named box-impl is invoked statically on the raw result.
            // With none found, the raw result is returned.
            for (Method method : inlineClass.getDeclaredMethods()) {
                if (method.getName().equals("box-impl")) {
                    return method.invoke(null, result);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
