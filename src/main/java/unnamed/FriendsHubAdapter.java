/*
 * Adapts the friends hub view model to SummaryData, serving friendsList as the projection results
 * flow and selectedFriend as the requests flow.
 */
package unnamed;

import com.calvalio.droid.friends_hub.view_model.FriendsHubViewModel;

public final class FriendsHubAdapter implements SummaryData {
    public final FriendsHubViewModel viewModel;

    public FriendsHubAdapter(FriendsHubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getProjectionResults() {
        return this.viewModel.friendsList;
    }

    /**
     * Results passed in are ignored; nothing is stored or forwarded.
     */
    @Override
    public final void onProjectionResults(MapViewProjectionResults projection) {
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getProjectionRequests() {
        return this.viewModel.selectedFriend;
    }
}
