package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Identifies a class: its package, its path inside the package (Outer.Inner for a nested class),
 * and whether it is local.
 */
public final class ClassKey {
    public final kotlin.reflect.jvm.internal.impl.name.FqName packagePath;
    public final kotlin.reflect.jvm.internal.impl.name.FqName relativePath;
    public final boolean isLocal;

    public ClassKey(kotlin.reflect.jvm.internal.impl.name.FqName packagePath, kotlin.reflect.jvm.internal.impl.name.FqName relativePath, boolean isLocal) {
        this.packagePath = packagePath;
        this.relativePath = relativePath;
        this.isLocal = isLocal;
    }

    /** A top-level class of the package. */
    public ClassKey(kotlin.reflect.jvm.internal.impl.name.FqName packagePath, Name name) {
        this(packagePath, new kotlin.reflect.jvm.internal.impl.name.FqName(name.asString()), false);
    }

    /** Whether the class is nested in another class. */
    public boolean isNested() {
        return !this.relativePath.parent().isRoot();
    }

    /** The class nested in this one under name. */
    public ClassKey child(Name name) {
        return new ClassKey(this.packagePath, new kotlin.reflect.jvm.internal.impl.name.FqName(this.relativePath.asString() + "." + name.asString()), this.isLocal);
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
        String relative = this.relativePath.asString();
        return this.packagePath.isRoot() ? relative : this.packagePath.asString() + "." + relative;
    }
}
