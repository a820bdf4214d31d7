/*
 * Immutable key made of a namespace and a name, rendered as namespace:name, with equality and
 * hashing over both parts.
 */
package unnamed;

public final class NamespacedKey extends CoroutineIntrinsics {
    public final String namespace;
    public final String name;

    /**
     * Both parts must be non-null; otherwise getClass throws NullPointerException.
     */
    public NamespacedKey(String namespace, String name) {
        super((byte) 23);

        namespace.getClass();
        name.getClass();

        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public final String toKeyString() {
        // Distinct keys can render alike: (a, b:c) and (a:b, c) both give a:b:c, yet they are not
        // equal.
        return namespace + ":" + name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NamespacedKey)) {
            return false;
        }

        NamespacedKey otherKey = (NamespacedKey) other;

        if (!Checks.areEqual(namespace, otherKey.namespace)) {
            return false;
        }

        return Checks.areEqual(name, otherKey.name);
    }

    @Override
    public final int hashCode() {
        int result = namespace.hashCode();
        return result * 31 + name.hashCode();
    }
}
