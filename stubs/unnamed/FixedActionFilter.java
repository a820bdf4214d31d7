// Stand-in for coil3's immutable hardware bitmap service: hardware bitmaps are always allowed, or never.
package unnamed;

public final class FixedActionFilter implements ActionFilter {
    public final byte kind;
    public final boolean allowed;

    public FixedActionFilter(byte kind, boolean allowed) {
        this.kind = kind;
        this.allowed = allowed;
    }

    @Override
    public boolean accepts(ActionRequest request) {
        return allowed;
    }

    @Override
    public boolean isEnabled() {
        return allowed;
    }
}
