/*
 * Maps a finalised order to an RxJava Single. That Single first requires an active account for the
 * given layer, then flat-maps into an OrderPaymentAction built from the order and the saved card
 * data.
 */
package unnamed;

import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.calvalio.droid.shared.model.cpp.MapLayer;

public final class SavedCardOrderMapper implements io.reactivex.functions.Function {
    public final byte variant;
    public final SavedCardPaymentData paymentData;
    public final MapLayer layer;
    public final BelsavikTicketService repository;

    public SavedCardOrderMapper(BelsavikTicketService belsavikSdkRegistry, MapLayer mapLayer, SavedCardPaymentData savedCardPaymentData, byte variant) {
        this.variant = variant;
        this.repository = belsavikSdkRegistry;
        this.layer = mapLayer;
        this.paymentData = savedCardPaymentData;
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 0 passes mode 0 to the action and any other variant passes 1; the rest of the
        // pipeline is identical.
        switch (this.variant) {
            case 0:
                FinalisedOrder finalisedOrder = (FinalisedOrder) obj;
                io.reactivex.Single requireActiveAccount = this.repository.requireActiveAccount(this.layer);
                OrderPaymentAction orderPaymentAction = new OrderPaymentAction(finalisedOrder, this.paymentData, (byte) 0);
                // The account Single is obtained when apply runs, while the payment action only
                // runs after that Single emits a value. onAssembly lets RxJava's global assembly
                // hooks wrap the result.
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(requireActiveAccount, orderPaymentAction));
            default:
                FinalisedOrder finalisedOrder2 = (FinalisedOrder) obj;
                io.reactivex.Single requireActiveAccount2 = this.repository.requireActiveAccount(this.layer);
                OrderPaymentAction orderPaymentAction2 = new OrderPaymentAction(finalisedOrder2, this.paymentData, (byte) 1);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(requireActiveAccount2, orderPaymentAction2));
        }
    }
}
