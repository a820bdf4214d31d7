// Stand-in for the Intercom SDK's wrapper of its data layer that Intercom's client takes; it keeps the data layer as given.
package unnamed;

public final class DataLayerAdapter {
    public final io.intercom.android.sdk.m5.data.b dataLayer;

    public DataLayerAdapter(io.intercom.android.sdk.m5.data.b dataLayer) {
        this.dataLayer = dataLayer;
    }
}
