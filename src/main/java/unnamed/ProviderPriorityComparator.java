package unnamed;

import java.util.Comparator;

/**
 * A comparator picked by kind. Kind 5 ranks service providers by the priority their accessor
 * gives (TransitUiUtils2.loadServices sorts by it in reverse, highest first); equal priorities
 * are ordered by class name, so the order does not depend on the order they were found in.
 */
public final class ProviderPriorityComparator implements Comparator {
    public final Object target;
    public final byte kind;

    public ProviderPriorityComparator(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 5: {
                ServiceProviderAccessor accessor = (ServiceProviderAccessor) this.target;
                int byPriority = accessor.getPriority(first) - accessor.getPriority(second);
                if (byPriority != 0) {
                    return byPriority;
                }
                return first.getClass().getName().compareTo(second.getClass().getName());
            }
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
