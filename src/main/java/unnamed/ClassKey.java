package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Identifies a class: its package, its path inside the package (Outer.Inner for a nested class),
 * and whether it is local.
 */
public final class ClassKey {
    public final NodePath packagePath;
    public final NodePath relativePath;
    public final boolean isLocal;

    public ClassKey(NodePath packagePath, NodePath relativePath, boolean isLocal) {
        this.packagePath = packagePath;
        this.relativePath = relativePath;
        this.isLocal = isLocal;
    }

    /** A top-level class of the package. */
    public ClassKey(NodePath packagePath, Name name) {
        this(packagePath, new NodePath(name.asString()), false);
    }

    /** Whether the class is nested in another class. */
    public boolean isNested() {
        return !this.relativePath.parent().segments.isRoot();
    }

    /** The class nested in this one under name. */
    public ClassKey child(Name name) {
        return new ClassKey(this.packagePath, new NodePath(this.relativePath.segments.path + "." + name.asString()), this.isLocal);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) obj;
        return this.packagePath.equals(other.packagePath) && this.relativePath.equals(other.relativePath) && this.isLocal == other.isLocal;
    }

    @Override
    public int hashCode() {
        return (this.packagePath.hashCode() * 31 + this.relativePath.hashCode()) * 31 + Boolean.hashCode(this.isLocal);
    }

    @Override
    public String toString() {
        String relative = this.relativePath.segments.path;
        return this.packagePath.segments.isRoot() ? relative : this.packagePath.segments.path + "." + relative;
    }
}
