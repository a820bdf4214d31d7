package unnamed;

import sydeto.java.src.RouteDirectionPager;

/** Reads a route direction pager: its page count (kind 0) or its pages (kind 1). */
public final class PagerLambda implements Action0 {
    public final RouteDirectionPager pager;
    public final byte kind;

    public PagerLambda(RouteDirectionPager pager, byte kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return pager.getPages().size();
        }
        return new PageList(pager.getPages());
    }
}
