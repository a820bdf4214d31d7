package unnamed;

import kotlin.Unit;

/**
 * Told how a purchase opened from a deep link ended. The store's own screens have shown the
 * outcome, so nothing more is done with it; the last one is kept.
 */
public final class ProductRequest implements Action1 {
    public final byte tag;
    public Object result;

    public ProductRequest(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result) {
        this.result = result;
        return Unit.INSTANCE;
    }
}
