package unnamed;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleSubscriptionProduct;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The subscription products of every offering RevenueCat has. */
public final class SubscriptionProducts {
    private SubscriptionProducts() {
    }

    /** The callback gets the products of the current offering, or an empty list on an error. */
    public static void fetchAll(Function1 callback) {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                callback.invoke(RoyaleSubscriptionProduct.fromOfferings(offerings));
            }

            @Override
            public void onError(PurchasesError error) {
                callback.invoke(new ArrayList<>());
            }
        });
    }
}
