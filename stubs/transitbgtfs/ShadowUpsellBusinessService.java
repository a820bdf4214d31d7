// Stands in for the native methods of com.calvalio.droid.royale.service.UpsellBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the Royale upsell module's protocol.
// A Robolectric shadow, registered in robolectric.properties. The upsell offers Royale as visual items: the
// header (the crown over rays of the app's primary colour), the perks as text (the app icons and accent colours
// the app theme picker keeps for Royale), the store's subscription products, asked of the app as the engine asks
// for them (TransitLib.fetchSubscriptionProducts), and a button subscribing to the first one. A product's or the
// button's tap buys it through the app (TransitLib.buyStoreProduct); when the store's purchase ends
// (didCompleteBuyStoreProduct), the offer is sent again. The model says subscribed only as
// TransitLib.isSubscribedToRoyale does, which nothing here makes true, so the purchase state never changes and
// nothing is sent.
package transitbgtfs;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.TextButton;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleHeaderVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleSubscriptionProduct;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProductsVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.TextVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.Upsell;
import com.calvalio.droid.shared.model.cpp.royale.VisualItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.royale.service.UpsellBusinessService", isInAndroidSdk = false)
public class ShadowUpsellBusinessService {
    /** The identifier of a product's and the button's tap action; its parameters name the store product. */
    public static final String BUY = "buyStoreProduct";

    static final class Offer {
        CppValueCallback<Upsell> model;
        RoyaleSubscriptionProduct[] products = new RoyaleSubscriptionProduct[0];
        /** The last restore result the protocol was told of (UpsellBusinessService.RestorePurchaseResult's ordinal). */
        int restored = -1;
    }

    static final Map<Long, Offer> protocols = new ConcurrentHashMap<>();
    /** The protocol whose purchase the store is running; 0 when none is. */
    private static long buying;

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Offer());
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** The model, sent once the app has answered which products the store sells. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Upsell> callback) {
        Offer offer = protocols.get(protocol);
        if (offer != null) {
            offer.model = callback;
            long reply = Engine.newHandle();
            Engine.replies.put(reply, json -> {
                offer.products = TransitLib.gson.fromJson(json, RoyaleSubscriptionProduct[].class);
                send(offer);
            });
            TransitLib.fetchSubscriptionProducts(null, reply);
        }
    }

    /** Nothing is ever bought, so the state never changes and nothing is sent. */
    @Implementation
    protected void addPurchaseStateObserver(long protocol, CppValueCallback<Integer> callback) {
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Offer offer = protocols.get(protocol);
        if (offer != null && BUY.equals(action.identifier)) {
            buying = protocol;
            TransitLib.buyStoreProduct(action.parameters);
        }
    }

    @Implementation
    protected void didRestorePurchases(int restorePurchaseResult, long protocol) {
        Offer offer = protocols.get(protocol);
        if (offer != null) {
            offer.restored = restorePurchaseResult;
        }
    }

    /**
     * The store's purchase ended (TransitLib.didCompleteBuyStoreProduct): however it ended, the offer shows again, as
     * subscribed as TransitLib.isSubscribedToRoyale says.
     */
    static void purchaseEnded() {
        Offer offer = protocols.get(buying);
        buying = 0;
        if (offer != null) {
            send(offer);
        }
    }

    private static void send(Offer offer) {
        if (offer.model == null) {
            return;
        }
        int primary = TransitApp.getInstance().getColor(R.color.transit_primary);
        List<VisualItem> items = new ArrayList<>();
        items.add(new RoyaleHeaderVisualItem(0f, 0f, null, "crown", TransitLib.getSpinningRaysColor(primary), "Royale"));
        items.add(text(TextVisualItem.Level.H2, "Royale", Colors.primaryText));
        items.add(text(TextVisualItem.Level.BODY, "App icons", Colors.secondaryText));
        items.add(text(TextVisualItem.Level.BODY, "Accent colors", Colors.secondaryText));
        List<SubscriptionProduct> products = new ArrayList<>();
        for (RoyaleSubscriptionProduct product : offer.products) {
            products.add(new SubscriptionProduct(new SmartString(product.getLocalizedName().trim()), product.getLocalizedPrice(), -1f,
                    null, false, new UserAction(BUY, product.getIdentifier()), product.getCurrencyCode(),
                    new SmartString(product.getLocalizedDescription()), Colors.primaryText, Colors.Z0, new Colors(primary), null));
        }
        items.add(new SubscriptionProductsVisualItem(0f, 0f, null, products.toArray(new SubscriptionProduct[0])));
        if (offer.products.length > 0) {
            String subscribe = TransitApp.getInstance().getString(R.string.subscribe);
            items.add(new ButtonVisualItem(0f, 0f, null, new TextButton(subscribe, null, new Colors(primary), new Colors(0xFFFFFFFF), -1,
                    new UserAction(BUY, offer.products[0].getIdentifier()), subscribe)));
        }
        offer.model.onResponse(new Upsell(items.toArray(new VisualItem[0]), Colors.M0, TransitLib.isSubscribedToRoyale(), false,
                false, null, null));
    }

    private static TextVisualItem text(TextVisualItem.Level level, String text, Colors color) {
        return new TextVisualItem(0f, 0f, null, level.ordinal(), TextVisualItem.Alignment.CENTER.ordinal(), text, color, null);
    }
}
