package unnamed;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleSubscriptionProduct;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks the offering named by the id from the fetched offerings and hands its products to the
 * callback; a missing or empty offering gives an empty list.
 */
public final class OfferingsReceivedCallback implements Function1 {
    public final String offeringId;
    public final Function1 callback;
    public final byte tag;

    public OfferingsReceivedCallback(String offeringId, Function1 callback, byte tag) {
        this.offeringId = offeringId;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object offerings) {
        Offering offering = ((Offerings) offerings).get(offeringId);
        if (offering != null && !offering.getAvailablePackages().isEmpty()) {
            callback.invoke(RoyaleSubscriptionProduct.fromOffering(offering));
        } else {
            callback.invoke(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
