/*
 * Access flag for protected-and-package visibility that ranks itself against other flags.
 */
package unnamed;

import java.util.Map;

public final class ProtectedPackageVisibility extends NamedFlag {

    public static final ProtectedPackageVisibility protectedAndPackage = new ProtectedPackageVisibility("protected_and_package", true);

    public ProtectedPackageVisibility(final String name, final boolean documented) {
        super(name, documented);
    }

    /**
     * Fails with NullPointerException on a null flag; returns 0 for itself, null against
     * UnorderedFlag, 1 against NarrowFlag or NarrowerFlag, and -1 against any other flag.
     */
    @Override
    public final Integer compareAccess(final NamedFlag nf) {
        nf.getClass();
        if (this == nf) {
            return 0;
        }
        if (nf != UnorderedFlag.instance) {
            final Map indexes = ObjectIndexTable.indexes;
            if (nf != NarrowFlag.instance && nf != NarrowerFlag.instance) {
                return -1;
            }
            return 1;
        }
        return null;
    }

    @Override
    public final String getLabel() {
        return "protected/*protected and package*/";
    }

    @Override
    public final NamedFlag getNext() {
        // The successor flag is always NormalizedFlag.instance.
        return NormalizedFlag.instance;
    }
}
