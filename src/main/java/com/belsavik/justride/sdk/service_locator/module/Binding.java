package com.belsavik.justride.sdk.service_locator.module;

/**
 * This object acts as a lookup for services stored in the service locator class.
 * The class field will reference the object you are looking to retrieve,
 * and the named field will reference the name of that object if it exists.
 */
public class Binding<T> {

    private final Class<T> dependencyClass;
    private final String named;

    public Binding(final Class<T> dependencyClass) {
        this(dependencyClass, null);
    }

    /**
     * named may be null. A binding with no name never equals one that has a name, even an empty
     * one.
     */
    public Binding(final Class<T> dependencyClass, final String named) {
        this.dependencyClass = dependencyClass;
        this.named = named;
    }

    /**
     * Equality requires exactly the Binding class, so a subclass instance never equals a Binding.
     * A null class or null name equals only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (Binding.class != o.getClass())) {
            return false;
        }

        final Binding binding = (Binding) o;

        if (dependencyClass != null ? !dependencyClass.equals(binding.dependencyClass)
                : binding.dependencyClass != null) {
            return false;
        }

        return named != null ? named.equals(binding.named) : binding.named == null;
    }

    Class<T> getDependencyClass() {
        return dependencyClass;
    }

    String getNamed() {
        return named;
    }

    /**
     * Kept consistent with equals so bindings work as hash keys. With both fields null the hash is
     * 0.
     */
    @Override
    public int hashCode() {
        int result = dependencyClass != null ? dependencyClass.hashCode() : 0;
        result = 31 * result + (named != null ? named.hashCode() : 0);
        return result;
    }
}
