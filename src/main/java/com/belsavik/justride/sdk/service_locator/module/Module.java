package com.belsavik.justride.sdk.service_locator.module;

import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.ServiceLocatorRegistration;

/**
 * Module provides Objects that have dependencies.
 *
 * The class implementing this class should be scoped to whatever level the code using
 * the module requires.
 *
 *   For example:
 *      Activity Scoped
 *      Application Scoped
 */
public interface Module {

    /**
     * The two contains overloads mirror the two Binding constructors: a class alone, or a class
     * with a name. Implementations decide whether the class-only form matches named entries.
     */
    boolean contains(final Class dependencyClass);

    /**
     * named is passed through as given; Binding treats null as having no name.
     */
    boolean contains(final Class dependencyClass, final String named);

    /**
     * Called when this module is registered with a service locator.
     */
    void onLocatorRegistration(final ServiceLocator serviceLocator,
                               final ServiceLocatorRegistration registration);

    /**
     * Register a dependency with a class that the dependency is registered with
     */
    <T> void register(final Class<T> dependencyClass, final T dependency);

    /**
     * Register a dependency with a class and a name based lookup
     */
    <T> void register(final Class<T> dependencyClass, final T dependency, final String name);

    /**
     * Register a dependency with a class and a name based lookup, and option to register as permanent
     */
    <T> void register(final Class<T> dependencyClass, final T dependency, final String name, final boolean permanent);
}
