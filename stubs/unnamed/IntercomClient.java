// Stand-in for the Intercom SDK's client (io.intercom.android.sdk.Intercom) under the name the recovered code gives
// it. There is no Intercom service here: registering a user fails, so the identity stays empty.
package unnamed;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

public final class IntercomClient {
    private static final IntercomClient INSTANCE = new IntercomClient();

    /** The client Intercom's initialize stored (Intercom.client() reads it); null until then. */
    public static IntercomClient instance;

    public final IntercomComponents components = new IntercomComponents();
    /** The registered user's id; empty while no user is registered. */
    public String identity = "";

    // The parts initialize builds the client from (IntercomFactory.createIntercomInstance), kept as given; the
    // part* fields are the injector's c(), B, z, d(), k(), A, l(), o() and n(), which nothing here reads.
    public Object partC;
    public Object partB;
    public Object partZ;
    public DataLayerAdapter dataLayerAdapter;
    public io.intercom.android.sdk.metrics.MetricTracker metricTracker;
    public Object partD;
    public android.app.Application application;
    public Object partK;
    public javax.inject.Provider<ServiceHosts> serviceHosts;
    public io.intercom.android.sdk.identity.f userIdentity;
    public Object partA;
    public Object partL;
    public io.intercom.android.sdk.c.Activities activities;
    public io.intercom.android.sdk.m5.data.b dataLayer;
    public Object partO;
    public Object partN;

    private IntercomClient() {
    }

    public IntercomClient(Object partC, Object partB, Object partZ, DataLayerAdapter dataLayerAdapter,
            io.intercom.android.sdk.metrics.MetricTracker metricTracker, Object partD, android.app.Application application,
            Object partK, javax.inject.Provider<ServiceHosts> serviceHosts, io.intercom.android.sdk.identity.f userIdentity,
            Object partA, Object partL, io.intercom.android.sdk.c.Activities activities,
            io.intercom.android.sdk.m5.data.b dataLayer, Object partO, Object partN) {
        this.partC = partC;
        this.partB = partB;
        this.partZ = partZ;
        this.dataLayerAdapter = dataLayerAdapter;
        this.metricTracker = metricTracker;
        this.partD = partD;
        this.application = application;
        this.partK = partK;
        this.serviceHosts = serviceHosts;
        this.userIdentity = userIdentity;
        this.partA = partA;
        this.partL = partL;
        this.activities = activities;
        this.dataLayer = dataLayer;
        this.partO = partO;
        this.partN = partN;
    }

    public static IntercomClient get() {
        return INSTANCE;
    }

    public void registerIdentifiedUser(io.intercom.android.sdk.identity.e registration, IntercomStatusCallback callback) {
        callback.onFailure(new IntercomError(-1, "No Intercom service here"));
    }
}
