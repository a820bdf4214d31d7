/*
 * Stores dependency objects in a HashMap keyed by a Binding of class plus optional tag. Modules
 * register their services through addModule, which hands this locator to the module's
 * populateDependencies. Every addService overload ends in the three-argument form, which refuses a
 * second object for the same class and tag. get throws when nothing is registered for the pair.
 * The copy constructor starts from a copy of another locator's map, so later additions to either
 * locator are not seen by the other.
 */
package com.belsavik.justride.sdk.service_locator;

import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds dependencies registered by type and an optional tag.
 */
public class ServiceLocator {

    private final Map<Binding<?>, Object> bindingToObjectMap;

    /**
     * Copies only the map of the given locator; the registered objects themselves are shared
     * between both locators.
     */
    public ServiceLocator(final ServiceLocator serviceLocator) {
        bindingToObjectMap = new HashMap<>(serviceLocator.bindingToObjectMap);
    }

    public ServiceLocator() {
        bindingToObjectMap = new HashMap<>();
    }

    public void addModule(final Module module) {
        module.populateDependencies(this);
    }

    public void addModules(final List<Module> modules) {
        for (final Module module : modules) {
            addModule(module);
        }
    }

    public <T> void addService(final T dependency, final Class<T> clazz, final String tag) {
        // Registration is first-come: the same class with a different tag, or with a null tag, is
        // a separate binding and is accepted.
        if (contains(clazz, tag)) {
            throw new ServiceLocatorException(
                getClass().getName() + ": There is already a dependency registered with type " + clazz
                    .getName() + " and tag " + (tag == null ? "null" : "'" + tag + "'") + ".");
        }

        final Binding<T> binding = new Binding<>(clazz, tag);
        bindingToObjectMap.put(binding, dependency);
    }

    public <T> void addService(final T dependency, final String tag) {
        // Uses the runtime class, so an implementation object is registered under its concrete
        // class and a get by an interface type will not find it; a null dependency fails here with
        // a NullPointerException.
        addService(dependency, (Class<T>) dependency.getClass(), tag);
    }

    public <T> void addService(final T dependency, final Class<T> clazz) {
        addService(dependency, clazz, null);
    }

    /**
     * Registers under the runtime class with a null tag, the same binding that get(Class) looks
     * up.
     */
    public <T> void addService(final T dependency) {
        addService(dependency, (Class<T>) dependency.getClass());
    }

    public <T> boolean contains(final Class<T> clazz, final String tag){
        final Binding<T> binding = new Binding<>(clazz, tag);
        return bindingToObjectMap.containsKey(binding);
    }

    public <T> boolean contains(final Class<T> clazz) {
        return contains(clazz, null);
    }

    public <T> T get(final Class<T> clazz, final String tag) {
        final Binding<T> binding = new Binding<>(clazz, tag);
        // Uses containsKey rather than a null check on get, so a null registered explicitly is
        // returned instead of throwing.
        if (!bindingToObjectMap.containsKey(binding)) {
            throw new ServiceLocatorException(
                "Could not find dependency registered with type " + clazz.getName() + " and tag "
                    + (tag == null ? "null" : "'" + tag + "'") + ".");
        }
        return (T) bindingToObjectMap.get(binding);
    }

    public <T> T get(final Class<T> clazz) {
        return get(clazz, null);
    }

}
