/*
 * Captures three objects at construction from the j field of io.intercom.android.sdk.c.a(): an
 * ApiService from e, an IntercomStore from f and an io.intercom.android.sdk.b from a.
 */
package unnamed;

public final class IntercomServices {
    public final ApiService primaryService;
    public final IntercomStore secondaryService;
    public final io.intercom.android.sdk.b tracker;

    public IntercomServices() {
        ApiService service = io.intercom.android.sdk.c.a().j.e();
        this.primaryService = service;
        IntercomStore store = io.intercom.android.sdk.c.a().j.f();
        this.secondaryService = store;
        io.intercom.android.sdk.b session = io.intercom.android.sdk.c.a().j.a();
        this.tracker = session;
        // These getClass calls throw NullPointerException if any lookup gave null, so a
        // constructed instance never holds a null field.
        service.getClass();
        store.getClass();
        session.getClass();
    }
}
