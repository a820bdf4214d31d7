package unnamed;

import android.app.Application;
import android.net.NetworkRequest;

import com.calvalio.droid.shared.util.ConnectivityLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide network state the activity observes: stateLiveData publishes whether a network is
 * connected and its connection type.
 */
@Singleton
public final class NavigationState {
    public final ConnectivityLiveData stateLiveData;

    @Inject
    public NavigationState(Application application) {
        this.stateLiveData = new ConnectivityLiveData(application, new NetworkRequest.Builder());
    }
}
