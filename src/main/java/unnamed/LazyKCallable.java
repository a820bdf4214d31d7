/*
 * Defers building a KPropertyGetter until first use and forwards every KPropertyGetter operation,
 * including equals, hashCode and toString, to that instance. The initializer runs in Kotlin's
 * PUBLICATION lazy mode: several threads may run it at once, but all callers then see the first
 * value stored.
 */
package unnamed;

import kotlin.Lazy;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KVisibility;
import kotlin.reflect.full.IllegalCallableAccessException;

public abstract class LazyKCallable implements KPropertyGetter {
    public final Lazy delegate;

    public LazyKCallable(NoArgFunction initializer) {
        this.delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final KPropertyGetter getCallable() {
        return (KPropertyGetter) this.delegate.getValue();
    }

    @Override
    public final Object call(Object... args) {
        // getClass on a null args array throws NullPointerException before the callable is built;
        // a non-null array is copied before it is forwarded.
        args.getClass();
        return getCallable().call(Arrays.copyOf(args, args.length));
    }

    @Override
    public final Object callBy(Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException {
        // A null map likewise throws NullPointerException before any delegation.
        map.getClass();
        return getCallable().callBy(map);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the wrapped callable with obj, not this wrapper, and hashCode also
        // comes from the wrapped callable. A wrapper therefore hashes like its callable.
        return ObjectUtils.equalsTo(getCallable(), obj);
    }

    @Override
    public final List getAnnotations() {
        return getCallable().getAnnotations();
    }

    @Override
    public final List getParameters() {
        return getCallable().getParameters();
    }

    @Override
    public final TypeDescriptor getReturnType() {
        return getCallable().getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return getCallable().getTypeParameters();
    }

    @Override
    public final KVisibility getVisibility() {
        return getCallable().getVisibility();
    }

    @Override
    public final int hashCode() {
        return getCallable().hashCode();
    }

    @Override
    public final boolean isAbstract() {
        return getCallable().isAbstract();
    }

    @Override
    public final boolean isConst() {
        return getCallable().isConst();
    }

    @Override
    public final boolean isFinal() {
        return getCallable().isFinal();
    }

    @Override
    public final boolean isLateinit() {
        return getCallable().isLateinit();
    }

    @Override
    public final boolean isOpen() {
        return getCallable().isOpen();
    }

    @Override
    public final boolean isSuspend() {
        return getCallable().isSuspend();
    }

    @Override
    public final String toString() {
        return getCallable().toString();
    }
}
