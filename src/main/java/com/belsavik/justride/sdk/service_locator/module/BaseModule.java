/*
 * A subclass fills an ordered map from bindings to services, and each entry is then registered on
 * the locator in the order it was first added. The addToMap overloads build each binding from a
 * class and an optional name.
 */
package com.belsavik.justride.sdk.service_locator.module;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A module that first gathers its services in a container, then registers them all on the
 * locator, each under its binding.
 */
public abstract class BaseModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // LinkedHashMap keeps insertion order. Adding again under an equal binding replaces the
        // service but keeps its first place.
        final Map<Binding, Object> container = new LinkedHashMap<>();
        populateDependencies(serviceLocator, container);
        for (final Map.Entry<Binding, Object> entry : container.entrySet()) {
            register(serviceLocator, entry.getKey(), entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void register(final ServiceLocator serviceLocator, final Binding<T> binding, final Object service) {
        // The cast relies on each service having been put under a binding whose class it is
        // assignable to, as addToMap ensures.
        serviceLocator.addService((T) service, binding.getDependencyClass(), binding.getNamed());
    }

    protected abstract void populateDependencies(ServiceLocator serviceLocator, Map<Binding, Object> container);

    /**
     * Registers the service under its own class.
     */
    @SuppressWarnings("unchecked")
    protected <T> void addToMap(final Map<Binding, Object> container, final T service) {
        // Binds under the runtime class, so an anonymous or subclass instance is registered under
        // that exact type rather than an interface. A null service throws here.
        addToMap(container, service, (Class<T>) service.getClass());
    }

    protected <T> void addToMap(final Map<Binding, Object> container, final T service, final Class<? super T> clazz) {
        addToMap(container, service, clazz, null);
    }

    protected <T> void addToMap(
            final Map<Binding, Object> container,
            final T service,
            final Class<? super T> clazz,
            final String named
    ) {
        container.put(new Binding<>(clazz, named), service);
    }
}
