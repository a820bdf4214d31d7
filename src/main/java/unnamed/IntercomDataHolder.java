/*
 * Captures two values at construction and keeps them in final fields: a ProviderLambda tagged 8
 * and an object fetched from the Intercom SDK.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntercomDataHolder {

    public final Function0 provider;
    public final io.intercom.android.sdk.m5.data.b dataLayer;

    public IntercomDataHolder() {
        this.provider = new ProviderLambda((byte) 8);
        io.intercom.android.sdk.m5.data.b dataLayer = io.intercom.android.sdk.c.a().b();
        this.dataLayer = dataLayer;
    }
}
