/*
 * Casts each incoming object to BillingResponse and hands it to the use case together with the
 * request's name; any other argument type throws ClassCastException.
 */
package unnamed;

public final class PurchaseResultConsumer implements Consumer4 {
    public final com.revenuecat.purchases.google.usecase.a useCase;
    public final NamedKey request;

    public PurchaseResultConsumer(NamedKey request, com.revenuecat.purchases.google.usecase.a useCase) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        BillingResponse response = (BillingResponse) obj;
        String str = this.request.name;
        this.useCase.d(response, str);
    }
}
