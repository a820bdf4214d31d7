package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.GetStorefrontCallback;

import kotlin.jvm.functions.Function1;

/** Hands the storefront's country code to the callback; an error leaves it unanswered. */
public final class StorefrontCodeListener implements GetStorefrontCallback {
    public final Function1 callback;

    public StorefrontCodeListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceived(String storefrontCountryCode) {
        callback.invoke(storefrontCountryCode);
    }

    @Override
    public void onError(PurchasesError error) {
    }
}
