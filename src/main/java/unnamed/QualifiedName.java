/*
 * Represents a dot-separated qualified name as its full path string, with the empty path standing
 * for the root. The parent and simple name are split off lazily on first request and cached in
 * transient fields, and the NodePath view is likewise built only once. Equality and hashing use
 * the path alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {
    public static final Name ROOT_SEGMENT = Name.special("<root>");
    public final String path;
    public transient NodePath cache;
    public transient QualifiedName parent;
    public transient Name simpleName;

    static {
        Pattern.compile("\\.").getClass();
    }

    public QualifiedName(NodePath nodePath, String str) {
        str.getClass();
        this.path = str;
        this.cache = nodePath;
    }

    /**
     * Recurses up to the root and appends on the way back, so "a.b.c" yields [a, b, c] and the
     * root yields an empty mutable list.
     */
    public static final List pathSegments(QualifiedName nodePath) {
        if (nodePath.isRoot()) {
            return new ArrayList();
        } else {
            List segments = pathSegments(nodePath.getParent());
            segments.add(nodePath.getSimpleName());
            return segments;
        }
    }

    public final QualifiedName child(Name name) {
        name.getClass();

        String path;
        // A child of the root gets the bare name, with no leading dot. The new node is created
        // with its parent and simple name already filled in.
        if (isRoot()) {
            path = name.asString();
        } else {
            path = this.path + "." + name.asString();
        }
        path.getClass();
        return new QualifiedName(path, this, name);
    }

    /**
     * Scans backwards for the last dot outside backquotes. For a.`b.c` the quoted dot is skipped,
     * giving parent "a" and simple name `b.c`. With no such dot, the whole path becomes the simple
     * name and the parent is the root.
     */
    public final void splitName() {
        String full = path;

        // Find the last dot that is not inside backquotes
        int i = full.length() - 1;
        boolean isQuoted = false;
        boolean found = false;

        while (true) {
            if (i < 0) {
                break;
            }
            char c = full.charAt(i);

            if (c == '.') {
                if (!isQuoted) {
                    found = true;
                    break;
                }
            }

            if (c == '`') {
                isQuoted = !isQuoted;
            }

            i -= 1;
        }

        if (found) {
            simpleName = Name.guessByFirstCharacter(full.substring(i + 1));
            parent = new QualifiedName(full.substring(0, i));
        } else {
            simpleName = Name.guessByFirstCharacter(full);
            parent = NodePath.ROOT.segments;
        }
    }

    public final boolean isRoot() {
        return path.length() == 0;
    }

    public final boolean isSafeName() {
        // Returns true whenever a NodePath is cached, whatever the path holds; otherwise it
        // returns true only when indexOf finds no '<'.
        return this.cache != null || StringUtils2.indexOf(this.path, '<', 0, 6) < 0;
    }

    public final QualifiedName getParent() {
        QualifiedName nodePath = parent;
        if (nodePath != null) {
            return nodePath;
        } else if (!isRoot()) {
            splitName();
            nodePath = parent;
            nodePath.getClass();
            return nodePath;
        } else {
            IllegalStateLogger.fail("root");
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualifiedName)) {
            return false;
        }
        String otherPath = ((QualifiedName) obj).path;
        if (!Checks.areEqual(this.path, otherPath)) {
            return false;
        }
        return true;
    }

    public final Name getSimpleName() {
        Name name = simpleName;
        if (name != null) {
            return name;
        } else if (!isRoot()) {
            splitName();
            name = this.simpleName;
            name.getClass();
            return name;
        } else {
            IllegalStateLogger.fail("root");
            return null;
        }
    }

    public final boolean startsWithSegment(Name segment) {
        segment.getClass();
        if (!isRoot()) {
            String str = path;
            boolean matches = false;

            // Only the first segment, up to the first dot whether backquoted or not, is compared,
            // and its length must match. For path "ab.c" the segment "ab" matches but "a" does
            // not.
            int i = StringUtils2.indexOf(str, '.', 0, 6);

            int end;
            if (i == -1) {
                end = str.length();
            } else {
                end = i;
            }

            String name = segment.asString();
            name.getClass();

            matches = end == name.length() && kotlin.text.StringsKt.regionMatches(path, 0, name, 0, end, false);

            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

    public final NodePath getCache() {
        NodePath nodePath = cache;

        if (nodePath == null) {
            nodePath = new NodePath(this);
            cache = nodePath;
        }

        return nodePath;
    }

    /**
     * The root prints as "<root>" instead of its empty path.
     */
    @Override
    public final String toString() {
        if (isRoot()) {
            String str = ROOT_SEGMENT.asString();
            str.getClass();
            return str;
        }
        return this.path;
    }

    public QualifiedName(String str) {
        this.path = str;
    }

    public QualifiedName(String str, QualifiedName parent, Name name) {
        this.path = str;
        this.parent = parent;
        this.simpleName = name;
    }
}
