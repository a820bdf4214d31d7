// Stand-in for datatransport's ProductData: the product id an event carries.
package unnamed;

public final class EventExtras {
    public final Integer productId;

    public EventExtras(Integer productId) {
        this.productId = productId;
    }
}
