/*
 * Builds the view model for ticket creation: the three constructor values are kept in public final
 * fields and passed unchanged, in the same order, to each view model that create builds.
 */
package unnamed;

import io.intercom.android.sdk.tickets.create.model.CreateTicketLaunchedFrom;

public final class CreateTicketViewModelFactory implements ViewModelProviderFactory {
    public final CreateTicketLaunchedFrom launchedFrom;
    public final String originId;
    public final long timestamp;

    public CreateTicketViewModelFactory(CreateTicketLaunchedFrom launchedFrom, String originId, long timestamp) {
        this.launchedFrom = launchedFrom;
        this.originId = originId;
        this.timestamp = timestamp;
    }

    @Override // unnamed.ViewModelProviderFactory
    public final ViewModel create(Class cls) {
        // The requested class is ignored, and each call constructs a new model.b from the stored
        // values.
        return new io.intercom.android.sdk.tickets.create.model.b(this.launchedFrom, this.originId, this.timestamp);
    }
}
