/*
 * Decides for each class whether a lifecycle observer is driven by reflection (type 1) or by
 * generated adapter constructors (type 2). It caches that answer in observerTypeCache and the
 * adapter constructors in handlerCache. resolveObserverType first looks for a generated adapter
 * class named after the observer, then for annotated handler methods, and then combines the
 * results of its LifecycleObserver superclass and interfaces, recursing into them. Every path that
 * caches type 2 stores the class's constructor list first, so a supertype read from handlerCache
 * after resolving to 2 has a list there. instantiateAdapter then builds an adapter from one of
 * those constructors.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverInfoCache
{
    /**
     * Maps an observer class to the adapter constructors for it and its observer supertypes; it is
     * filled only for classes that resolve to type 2.
     */
    public static final HashMap handlerCache;
    /**
     * Maps a class to its resolved type, so each class is worked out once and later calls return
     * the cached number.
     */
    public static final HashMap observerTypeCache;
    
    static {
        observerTypeCache = new HashMap();
        handlerCache = new HashMap();
    }
    
    /**
     * The observer is passed as the constructor's only argument, and the three checked reflection
     * failures are rethrown wrapped in RuntimeException.
     */
    public static androidx.lifecycle.GeneratedAdapter instantiateAdapter(final Constructor constructor, final LifecycleObserver lifecycleObserver) {
        try {
            return (androidx.lifecycle.GeneratedAdapter) constructor.newInstance(lifecycleObserver);
        }
        catch (final IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
        catch (final InstantiationException ex2) {
            throw new RuntimeException(ex2);
        }
        catch (final InvocationTargetException ex3) {
            throw new RuntimeException(ex3);
        }
    }
    
    // Returns 1 for observers handled reflectively and 2 for observers with generated adapters.
    public static int resolveObserverType(final Class clazz) {
        final Integer value = (Integer)ObserverInfoCache.observerTypeCache.get(clazz);
        if (value != null) {
            return value;
        }
        final String canonicalName = clazz.getCanonicalName();
        // A class with no canonical name, such as an anonymous or local class, cannot be paired
        // with an adapter name and is treated reflectively.
        if (canonicalName == null) {
            ObserverInfoCache.observerTypeCache.put(clazz, 1);
            return 1;
        }
        List handlers = null;
        Constructor<?> constructor;
        try {
            final Package package1 = clazz.getPackage();
            String name;
            if (package1 != null) {
                name = package1.getName();
            }
            else {
                name = "";
            }
            name.getClass();
            // The adapter name drops the package, replaces the remaining dots with underscores,
            // appends "_LifecycleAdapter" and puts the package back: app.ui.Outer.Inner becomes
            // app.ui.Outer_Inner_LifecycleAdapter.
            String s = canonicalName;
            if (name.length() != 0) {
                s = canonicalName.substring(name.length() + 1);
            }
            s.getClass();
            s = kotlin.text.StringsKt.replace(s, ".", "_", false) + "_LifecycleAdapter";
            final String adapterName;
            if (name.length() == 0) {
                adapterName = s;
            }
            else {
                adapterName = name + "." + s;
            }
            // The adapter must declare a constructor taking exactly this observer class; a missing
            // adapter class just leaves constructor null and moves on to the other checks.
            constructor = Class.forName(adapterName).getDeclaredConstructor(clazz);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        }
        catch (final ClassNotFoundException ex2) {
            constructor = null;
        }
        catch (final NoSuchMethodException ex) {
            ImageLoadSupport.throwRuntime(ex);
            return 0;
        }
        final HashMap handlerCache = ObserverInfoCache.handlerCache;
        if (constructor != null) {
            // A generated adapter settles the answer at once and is cached as a one-element
            // constructor list.
            handlerCache.put(clazz, CollectionsUtil.singletonList(constructor));
            ObserverInfoCache.observerTypeCache.put(clazz, 2);
            return 2;
        }
        final CallbackInfoCache callbackCache = CallbackInfoCache.INSTANCE;
        final HashMap hasLifecycleMethods = callbackCache.hasLifecycleMethods;
        final Boolean cached = (Boolean)hasLifecycleMethods.get(clazz);
        boolean annotated;
        // Annotation results are cached in CallbackInfoCache; a scan that finds one
        // LifecycleEventHandler method hands all declared methods to createInfo and stops looking.
        if (cached == null) {
            Method[] declaredMethods;
            try {
                declaredMethods = clazz.getDeclaredMethods();
            }
            catch (final NoClassDefFoundError noClassDefFoundError) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", noClassDefFoundError);
            }
            annotated = false;
            for (int i = 0; i < declaredMethods.length; ++i) {
                if (declaredMethods[i].getAnnotation(LifecycleEventHandler.class) != null) {
                    callbackCache.createInfo(clazz, declaredMethods);
                    annotated = true;
                    break;
                }
            }
            if (!annotated) {
                hasLifecycleMethods.put(clazz, Boolean.FALSE);
            }
        }
        else {
            annotated = cached;
        }
        // An annotated class, or one the cache marks as annotated, keeps type 1 without looking at
        // its supertypes.
        if (!annotated) {
            final Class superclass = clazz.getSuperclass();
            if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                superclass.getClass();
                // If the superclass is reflective, the whole class has to be reflective as well.
                if (resolveObserverType(superclass) == 1) {
                    ObserverInfoCache.observerTypeCache.put(clazz, 1);
                    return 1;
                }
                final Object superHandlers = handlerCache.get(superclass);
                superHandlers.getClass();
                // The superclass list is copied, so adding interface constructors does not change
                // the list cached for the superclass.
                handlers = new ArrayList((Collection)superHandlers);
            }
            final Class[] interfaces = clazz.getInterfaces();
            interfaces.getClass();
            for (int length = interfaces.length, j = 0; j < length; ++j) {
                final Class interfaceClass = interfaces[j];
                if (interfaceClass != null && LifecycleObserver.class.isAssignableFrom(interfaceClass)) {
                    interfaceClass.getClass();
                    // Likewise, one reflective observer interface makes the class reflective;
                    // otherwise each interface's cached constructors are appended after the
                    // superclass ones.
                    if (resolveObserverType(interfaceClass) == 1) {
                        ObserverInfoCache.observerTypeCache.put(clazz, 1);
                        return 1;
                    }
                    if (handlers == null) {
                        handlers = new ArrayList();
                    }
                    final Object interfaceHandlers = handlerCache.get(interfaceClass);
                    interfaceHandlers.getClass();
                    handlers.addAll((Collection)interfaceHandlers);
                }
            }
            // Type 2 is chosen only when some observer supertype supplied constructors; a class
            // with none falls through to type 1.
            if (handlers != null) {
                handlerCache.put(clazz, handlers);
                ObserverInfoCache.observerTypeCache.put(clazz, 2);
                return 2;
            }
        }
        ObserverInfoCache.observerTypeCache.put(clazz, 1);
        return 1;
    }
}
